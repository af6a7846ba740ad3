/*
 * Keeps one current background track and replaces it with a new BGMStream on request, and play
 * runs each stream on its own maximum-priority thread. Starting a track first fades out the old
 * stream, which keeps playing until its fade ends, then builds the new one with the loop point
 * stored by setEndRoop and the gain kept here. Gain is stored and handed to each new stream, while
 * pan is only forwarded to the current one.
 */
package com.beltevan.core.sound.bgm;

import java.util.HashMap;
import java.util.Map;

public class BGMPlayer {
	/** 現在再生中のBGM名 */
	String crrBgmName = "";
	/** 現在再生中のStream */
	BGMStream crrStream;
	/** Soundの音量 */
	private float gain = 0f;
	/** ループ開始ポイント */
	Map<String, Integer> skipmap = new HashMap<>();

	public void play() {
		Thread th = new Thread(crrStream);
		th.setPriority(Thread.MAX_PRIORITY);
		th.start();
	}

	public void changeBGM(String fileName, boolean isIgnoreSameBgm) {
		// A repeated name is skipped only while it is current; stopBGM and fadeOutBGM clear the
		// name, so the same file can then be started again.
		if (crrBgmName.equals(fileName) && isIgnoreSameBgm) {
			return;
		}

		// 現在再生中のBGMを終了させる
		fadeOutBGM(FadeType.SHORT_FADE, FadePrecision.FINE);
		// BGM名更新
		crrBgmName = fileName;

		/** スキップ位置(ループ再生終了位置を取ってくる) */
		int skip = skipmap.containsKey(fileName) ? skipmap.get(fileName) : -1;

		// BGMストリーム実体化
		crrStream = new BGMStream();
		// A -1 from the map lookup makes holdStream play the file once without looping.
		crrStream.holdStream(fileName, skip);
		crrStream.setGain(this.gain);
		// BGM再生
		play();
	}

	public void changeBGMByFadeIn(String fileName, boolean isIgnoreSameBgm) {
		if (crrBgmName.equals(fileName) && isIgnoreSameBgm) {
			return;
		}

		// 現在再生中のBGMを終了させる
		fadeOutBGM(FadeType.SHORT_FADE, FadePrecision.FINE);
		// BGM名更新
		crrBgmName = fileName;

		/** スキップ位置(ループ再生終了位置を取ってくる) */
		int skip = skipmap.containsKey(fileName) ? skipmap.get(fileName) : -1;

		// BGMストリーム実体化
		crrStream = new BGMStream();
		crrStream.holdStream(fileName, skip);
		crrStream.setGain(this.gain);
		// Gain must be set before fadeIn, because the fade step is sized from the gain at that
		// moment and setGain is ignored once fading has started; with gain 0 this gives 40 dB over
		// 100 steps, 0.4 dB each.
		crrStream.fadeIn(FadeType.SHORT_FADE, FadePrecision.FINE);
		// BGM再生
		play();
	}

	public void stopBGM() {
		// スレッドのループ停止
		if (crrStream != null) {
			crrStream.end();
		}
		// BGM名初期化
		crrBgmName = "";
	}

	public void fadeOutBGM(FadeType fadetype, FadePrecision precision) {
		// FadeOut処理実行
		if (crrStream != null) {
			crrStream.fadeOut(fadetype, precision);
		}
		// BGM名初期化
		crrBgmName = "";
	}

	public void setEndRoop(String fileName, int resumePoint) {
		skipmap.put(fileName, resumePoint);
	}

	public String getBGMName() {
		return crrBgmName;
	}

	public void release() {
		if (crrStream != null) {
			crrStream.end();
		}
	}

	public void setGain(float db) {
		this.gain = db;
		if (crrStream != null) {
			crrStream.setGain(db);
		}
	}

	public float getGain() {
		return this.gain;
	}

	public void setPan(float v) {
		if (crrStream != null) {
			crrStream.setPan(v);
		}
	}
}
