package com.beltevan.core.effect.crayon.skew;

import static org.junit.Assert.assertEquals;

import com.beltevan.core.effect.TestFrame;
import com.beltevan.core.g2d.ShownGraphics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CrayonSkewEngineTest {

	/** Chips of the 37x24 wall (10x10 each, on screen up to column 31) unlike chip 0. */
	private static Set<Integer> gaps(ShownGraphics graphics) {
		Set<Integer> gaps = new HashSet<Integer>();
		for (int k = 0; k < 37 * 24; k++) {
			// Chip k sits at column k % 37 and row k / 37, and is sampled at its left edge half
			// way down. Columns 32 to 36 are never sampled.
			if (k % 37 < 32 && graphics.rgb(10 * (k % 37), 10 * (k / 37) + 5) != graphics.rgb(0, 5)) gaps.add(k);
		}
		return gaps;
	}

	@Test
	public void theStartClearsTheChipsOfTheTimelineOneByOne() {
		TestFrame frame = new TestFrame(true, false);
		ShownGraphics graphics = new ShownGraphics(frame);
		for (String name : new String[] { "clear.gif", "skew.gif", "erlau1.jpg", "erlau2.png", "erlau1.png", "aki.jpg" }) {
			graphics.read(name);
		}
		CrayonSkewEngine engine = new CrayonSkewEngine(graphics);
		SkewErlauTimeLine line = new SkewErlauTimeLine();
		Set<Integer> cleared = new HashSet<Integer>();
		// as the starter and then the timer's frames do
		engine.end();
		engine.start("erlau1.jpg", "erlau2.png");
		// Runs one tick past the last key, so the chips set on the last tick are checked too.
		for (int time = 0; time <= Collections.max(line.getTimeLine().keySet()) + 1; time++) {
			engine.logicCall();
			graphics.render();
			// a chip set clear at a tick shows clear from the next tick's update on
			if (time > 5) assertEquals(cleared, gaps(graphics));
			// The set is built only from ticks after 5, matching the checks that begin at tick 6.
			if (time > 5 && line.getNumber(time) != null) {
				for (Integer k : Arrays.asList(line.getNumber(time))) {
					// Off-screen columns are left out because gaps() cannot see them.
					if (k % 37 < 32) cleared.add(k);
				}
			}
		}
		frame.dispose();
	}
}
