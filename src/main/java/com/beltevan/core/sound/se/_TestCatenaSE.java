/*
 * Manually checks rapid retriggering. It registers SE.wav through SoundPlayer with a limit of five
 * and busy-waits one second. It then starts the sound 16 times, at least 100 ms apart, and
 * busy-waits another second so that the playback threads can finish.
 */
package com.beltevan.core.sound.se;

import com.beltevan.core.sound.SoundPlayer;

public class _TestCatenaSE {

	public static void main(String[] args) {

		SoundPlayer.addSE("SE.wav", 5);

		long beforeTime = 0;
		long time = System.nanoTime();

		int count = 0;

		// スタート１秒後まで待機
		while (System.nanoTime() - time < 1000000000L);

		// 100ミリ秒間隔で呼出
		while (count < 16) {

			time = System.nanoTime();

			// beforeTime starts at 0, so the first start fires at once.
			if (time - beforeTime > 100000000L) {

				SoundPlayer.startSE("SE.wav");

				beforeTime = time;

				count++;

			}

		}

		// エンド１秒後まで待機
		while (System.nanoTime() - time < 1000000000L);

	}

}
