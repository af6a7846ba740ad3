/*
 * Float alpha patterns built on the listed pattern, with factories for fade-in, fade-out, static
 * and blinking patterns.
 */
package com.beltevan.core.actor.alpha;

import com.beltevan.core.actor.Element.ListedElementPattern;

public class AlphaPattern extends ListedElementPattern<Float> {

	public AlphaPattern() {
		super(-1, false);
	}

	public AlphaPattern(int endFrame) {
		super(endFrame, false);
	}

	public AlphaPattern(int endFrame, boolean canRoop) {
		super(endFrame, canRoop);
	}

	public static AlphaPattern createFadeInPattern(int useframe,
			boolean canRoop) {
		AlphaPattern api = new AlphaPattern(useframe, canRoop);
		for (int i = 0; i < useframe; i++) {
			// For useframe 4, frames 0 to 3 get 0.25, 0.5, 0.75 and 1.0.
			float plusalpha = (float) (i + 1) / useframe;
			if (plusalpha > 1) {
				plusalpha = 1;
			}
			api.put(i, plusalpha);
		}
		return api;
	}

	public static AlphaPattern createFadeOutPattern(int useframe,
			boolean canRoop) {
		AlphaPattern api = new AlphaPattern(useframe, canRoop);
		for (int i = 0; i < useframe; i++) {
			float minusalpha = (float) (i + 1) / useframe;
			if (minusalpha < 0) {
				minusalpha = 0;
			}
			// For useframe 4, frames 0 to 3 get 0.75, 0.5, 0.25 and 0.0.
			api.put(i, 1.0f - minusalpha);
		}
		return api;
	}

	public static AlphaPattern createStaticPattern(float alpha) {
		// End frame 1 means frame 0 is the only frame played before the pattern ends.
		AlphaPattern api = new AlphaPattern(1);
		api.put(0, alpha);
		return api;
	}

	public static AlphaPattern createBlinkPattern(int onFrameLength,
			int offFrameLength) {
		AlphaPattern api = new AlphaPattern(onFrameLength + offFrameLength,
				true);
		// For 3 on and 2 off, frame 0 sets 1.0 and frame 2 sets 0.0. At frame 5 the pattern ends
		// and loops back.
		api.put(0, 1.0f);
		api.put(onFrameLength - 1, 0.0f);
		return api;
	}

}
