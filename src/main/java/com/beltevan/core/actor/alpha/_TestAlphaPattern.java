/*
 * Console test for a 100-frame, non-looping listed pattern whose last ten frames fade alpha down.
 * A timer calls logicCall, which prints each frame's value.
 */
package com.beltevan.core.actor.alpha;

import com.beltevan.core.actor.Element.ElementPattern;
import com.beltevan.core.actor.Element.ListedElementPattern;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;

/**
 * Plays the pattern one frame per logicCall and prints each frame's alpha value (null: unchanged).
 */
public class _TestAlphaPattern implements TimerMaster {

	private ElementPattern<Float> pattern;
	private int framecount;

	public static void main(String[] args) {
		ListedElementPattern<Float> api = new ListedElementPattern<Float>(100);
		for (int i = 90; i < 100; i++) {
			// Frame 90 gives 0.9 and frame 99 gives about 0.0 in float arithmetic. Frames 0 to 89
			// print null.
			api.put(i, 1.0f - (0.1f * (i - 89)));
		}
		_TestAlphaPattern test = new _TestAlphaPattern(api);

		FlexTimer.timerStart(test, 1.0f);
	}

	public _TestAlphaPattern(ElementPattern<Float> pattern) {
		this.pattern = pattern;
	}

	@Override
	public void logicCall() {
		// The pattern does not loop, so printing stops for good once framecount reaches 100.
		if (pattern.isEnd(framecount)) return;
		System.out.println(framecount + " : " + pattern.updateAndFind(framecount++));
	}

	@Override
	public void logicCallNoView() {
	}
}
