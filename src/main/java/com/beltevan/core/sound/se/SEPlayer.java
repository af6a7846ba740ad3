/*
 * Keeps one SEStreams per file name, built from the bytes that SEsByteArrayHolder returns for that
 * name. A file is registered by addSE, or by the first startTrack for it. startTrack passes the
 * player-wide gain, together with pan and pitch, to that file's streams. stopTrack, release and
 * close end the streams of one file or of all files. Gain is only stored here, so setGain affects
 * only sounds started after it.
 */
package com.beltevan.core.sound.se;

import com.beltevan.core.sound.util.SoundChannelChanger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class SEPlayer {

	private SEsByteArrayHolder byteHolder = new SEsByteArrayHolder();
	private Map<String, SEStreams> streamsHolder;
	private int progress = 0;

	private float gain = 0f;

	public SEPlayer() {
		streamsHolder = new HashMap<String, SEStreams>();
	}

	public void addSE(String fileName, int playClipAmount) {

		// A duplicate add keeps the existing entry and its concurrent-stream limit.
		if (!streamsHolder.containsKey(fileName)) {

			SEStreams streams = makeStreams(fileName, playClipAmount);
			streamsHolder.put(fileName, streams);

		}

	}

	public void release(String fileName) {

		if (streamsHolder.get(fileName) != null) {

			streamsHolder.get(fileName).close();

			streamsHolder.remove(fileName);

		}

	}

	private SEStreams makeStreams(String filename, int playClipAmount) {

		// 音ファイル読み込み
		return new SEStreams(getByteArray(filename), playClipAmount);

	}

	private byte[] getByteArray(String filename) {
		return byteHolder.getBytes(filename);
	}

	/**
	 * Decodes the bytes, converts mono to stereo and opens a Clip; any failure is printed and
	 * yields null.
	 */
	private Clip clipCapture(byte[] byteArray) {

		Clip clip = null;

		// 音ファイル読み込み
		try {

			ByteArrayInputStream in = new ByteArrayInputStream(byteArray);
			AudioInputStream ais = AudioSystem.getAudioInputStream(in);

			// Mono to Stereo
			AudioInputStream aisr = AudioSystem.getAudioInputStream(SoundChannelChanger.MonoToStereo(ais.getFormat()),
					ais);

			// Clip取得
			DataLine.Info info = new DataLine.Info(Clip.class, aisr.getFormat());
			clip = (Clip) AudioSystem.getLine(info);
			clip.open(aisr);

		} catch (UnsupportedAudioFileException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (LineUnavailableException e) {
			e.printStackTrace();
		}

		return clip;

	}

	public void startTrack(String fileName) {

		startTrack(fileName, 0f);

	}

	public void startTrack(String fileName, float pan) {

		startTrack(fileName, pan, 1f);

	}

	public void startTrack(String fileName, float pan, float pitch) {

		// Playing an unregistered file registers it with room for one concurrent stream and prints
		// a warning.
		if (!streamsHolder.containsKey(fileName)) {

			System.err.println("リードされていないが登録　→　" + fileName);
			addSE(fileName, 1);

		}

		streamsHolder.get(fileName).startTrack(gain, pan, pitch);

	}

	public void stopTrack(String fileName) {

		if (streamsHolder.containsKey(fileName)) {

			streamsHolder.get(fileName).stopAllTrack();

		}

	}

	public int getPreloadProgress() {

		// Integer arithmetic scales progress by 50/70, so 70 yields 50 and 1 yields 0.
		return (progress * 50) / (70);

	}

	public void close() {

		for (SEStreams se : streamsHolder.values()) {

			se.close();

		}

	}

	public void setGain(float db) {

		this.gain = db;

	}

	public float getGain() {
		return this.gain;
	}

}
