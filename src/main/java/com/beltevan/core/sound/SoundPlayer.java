/*
 * Gives the rest of the program static access to one shared sound-effect player and one shared
 * background-music player, both created when the class loads. Each method forwards to one of the
 * two, so state such as gain and loop points lives in those objects, not here. release ends the
 * current BGM stream and then closes the SE player.
 */
package com.beltevan.core.sound;

import com.beltevan.core.sound.bgm.BGMPlayer;
import com.beltevan.core.sound.bgm.FadePrecision;
import com.beltevan.core.sound.bgm.FadeType;
import com.beltevan.core.sound.se.SEPlayer;

public class SoundPlayer {
	private static SEPlayer seHolder = new SEPlayer();
	private static BGMPlayer player = new BGMPlayer();

	// SE用メソッド

	public static void startSE(String fileName) {
		seHolder.startTrack(fileName);
	}

	public static void startSE(String fileName, float pan) {
		seHolder.startTrack(fileName, pan);
	}

	public static void startSE(String fileName, float pan, float pitch) {
		seHolder.startTrack(fileName, pan, pitch);
	}

	public static void stopSE(String fileName) {
		seHolder.stopTrack(fileName);
	}

	public static void addSE(String fileName, int limit) {
		seHolder.addSE(fileName, limit);
	}

	public static void addSE(String fileName) {
		seHolder.addSE(fileName, -1);
	}

	public static void releaseSE(String fileName) {
		seHolder.release(fileName);
	}

	// BGMメソッド
	public static void startBGMByFadeIn(String fileName) {
		player.changeBGMByFadeIn(fileName, true);
	}

	public static void startBGM(String fileName) {
		player.changeBGM(fileName, true);
	}

	/**
	 * Stops by fading out over the short fade (1000 ms in 100 steps of 10 ms), so the music keeps
	 * playing for about a second after this returns.
	 */
	public static void stopBGM() {
		player.fadeOutBGM(FadeType.SHORT_FADE, FadePrecision.FINE);
	}

	public static void fadeOutBGM(float fadeOutTimeBySecond) {
		player.fadeOutBGM(FadeType.LONG_FADE, FadePrecision.FINE);
	}

	/**
	 * resumePoint is the byte offset the track jumps back to when its file ends; it only affects
	 * streams started after this call.
	 */
	public static void setEndRoop(String fileName, int resumePoint) {
		player.setEndRoop(fileName, resumePoint);
	}

	public static String getBGMName() {
		return player.getBGMName();
	}

	public static void setBGMGain(float dB) {
		player.setGain(dB);
	}

	public static float getBGMGain() {
		return player.getGain();
	}

	public static void setBGMPan(float v) {
		player.setPan(v);
	}

	public static void setSEGain(float dB) {
		seHolder.setGain(dB);
	}

	public static float getSEGain() {
		return seHolder.getGain();
	}

	public static void release() {
		player.release();
		seHolder.close();
	}
}
