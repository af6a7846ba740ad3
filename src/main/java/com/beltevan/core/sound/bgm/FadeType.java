package com.beltevan.core.sound.bgm;

/**
 * Fade length: LONG_FADE is 5000 ms, SHORT_FADE is 1000 ms.
 */
public enum FadeType {
	//約5秒でフェード
	LONG_FADE,
	//約1秒でフェード
	SHORT_FADE
}
