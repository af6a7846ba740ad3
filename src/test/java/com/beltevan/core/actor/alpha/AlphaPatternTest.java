/*
 * Fills frames 90 to 99 of a 100-frame ListedElementPattern with a falling alpha and plays it
 * through _TestAlphaPattern for 110 frames. The printed lines show one line per frame of the
 * pattern, with null where no value was put.
 */
package com.beltevan.core.actor.alpha;

import static org.junit.Assert.assertEquals;

import com.beltevan.core.actor.Element.ListedElementPattern;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AlphaPatternTest {

	@Test
	public void samplePlaysThePatternFrameByFrame() throws Exception {
		ListedElementPattern<Float> fade = new ListedElementPattern<Float>(100);
		for (int i = 90; i < 100; i++) {
			// Frame 90 gets 1.0 - 0.1 = 0.9, and frame 99 gets 1.0 - 0.1*10, about 0.
			fade.put(i, 1.0f - (0.1f * (i - 89)));
		}
		_TestAlphaPattern sample = new _TestAlphaPattern(fade);

		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			for (int i = 0; i < 110; i++) sample.logicCall();
		} finally {
			System.setOut(out);
		}
		String[] lines = buf.toString("UTF-8").split("\n");

		// 110 calls print only 100 lines, so printing stops once the 100 pattern frames are used
		// up.
		assertEquals(100, lines.length);
		assertEquals("0 : null", lines[0]);
		assertEquals("89 : null", lines[89]);
		// The expected text is built with the same float arithmetic, so it matches Float's string
		// form exactly.
		assertEquals("90 : " + (1.0f - 0.1f), lines[90]);
		assertEquals("95 : " + (1.0f - 0.1f * 6), lines[95]);
	}
}
