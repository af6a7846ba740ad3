/*
 * Plays one sound effect from a fixed pool of preloaded clips in round-robin order. The
 * constructor stops and rewinds every clip. Each startTrack stops the current clip, moves to the
 * next index and starts that clip from frame zero, so the pool steps forward one clip per start.
 * stopTrack and close act on all clips.
 */
package com.beltevan.core.sound.se;

import java.util.List;

import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

public class SEClips {

	private List<Clip> clips;
	/**
	 * Index of the clip last started. It begins at 0, so with three clips the first startTrack
	 * plays index 1, then 2, then 0.
	 */
	private int crrClipID;

	SEClips(List<Clip> _clips) {

		clips = _clips;
		for (Clip clip : clips) {
			clip.stop();
			clip.setFramePosition(0);
		}

	}

	public void close() {
		for (Clip clip : clips) {
			clip.stop();
			clip.close();
		}
	}

	public void startTrack() {

		Clip crrClip = clips.get(crrClipID);

		// 再生が終わるのを待たずに停止
		crrClip.stop();

		crrClipID++;
		// Wraps the index around the pool; an empty list already fails at the get above.
		crrClipID %= clips.size();
		crrClip = clips.get(crrClipID);

		// 再生位置を初期化
		crrClip.setFramePosition(0);

		// 再生
		crrClip.start();

	}

	public void startTrack(float gain, float pan) {

		Clip crrClip = clips.get(crrClipID);

		// 再生が終わるのを待たずに停止
		crrClip.stop();

		crrClipID++;
		crrClipID %= clips.size();
		crrClip = clips.get(crrClipID);

		// 再生位置を初期化
		crrClip.setFramePosition(0);

		// 音量を設定
		FloatControl gcon = (FloatControl) crrClip.getControl(FloatControl.Type.MASTER_GAIN);

		// MASTER_GAIN is in decibels, so 0 keeps the clip's level and negative values lower it.
		gcon.setValue(gain);

		FloatControl pcon = (FloatControl) crrClip.getControl(FloatControl.Type.PAN);

		pcon.setValue(pan);

		// 再生
		crrClip.start();

	}

	public void stopTrack() {

		for (int i = 0; i < clips.size(); i++) {
			clips.get(i).stop();
		}

	}

	public int playingAmount() {

		int amount = 0;

		for (Clip clip : clips) {

			// Counts the clips whose line is still active.
			if (clip.isActive()) {
				amount++;
			}
		}

		return amount;

	}

}
