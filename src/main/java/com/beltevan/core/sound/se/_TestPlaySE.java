/*
 * Manually checks pitch variation. It registers the impact sound with a limit of five and
 * busy-waits one second. It then starts the sound 10 times about 250 ms apart, centered, each time
 * with a random pitch factor, and waits one more second.
 */
package com.beltevan.core.sound.se;

import com.beltevan.core.sound.SoundPlayer;

public class _TestPlaySE {

	public static void main(String[] args) {

		SoundPlayer.addSE("ACT_B_EFFECT_IMPACT.wav", 5);

		long beforeTime = 0;
		long time = System.nanoTime();

		int count = 0;

		// スタート１秒後まで待機
		while (System.nanoTime() - time < 1000000000L);

		// 0.25秒に1回="1秒に4回"
		while (count < 10) {

			time = System.nanoTime();

			if (time - beforeTime > 250000000L) {

				// Math.random()*60-30 lies in [-30, 30), so after dividing by 100 the pitch factor
				// lies in [0.7, 1.3).
				SoundPlayer.startSE("ACT_B_EFFECT_IMPACT.wav", 0f, 1f + (float) (Math.random() * 60.0 - 30.0) / 100f);

				beforeTime = time;

				count++;

			}

		}

		// エンド１秒後まで待機
		while (System.nanoTime() - time < 1000000000L);

	}

}
