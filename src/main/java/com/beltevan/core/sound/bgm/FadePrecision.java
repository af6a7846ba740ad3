/*
 * Chooses how many gain steps a fade uses: BGMStream maps FINE to 100 and ROUGH to 30.
 */
package com.beltevan.core.sound.bgm;

public enum FadePrecision {
	// より細かくフェードを行う
	FINE,
	// 負荷を軽減しながらフェードを行う
	ROUGH
}
