/*
 * Plays CrayonFlatEngine frame by frame on a test frame. After every frame past the fifth, it
 * checks that the chips that look different from chip 0 are exactly the FlatTimeLine chips
 * scheduled so far, and that every timeline step has removed its chips by the end.
 */
package com.beltevan.core.effect.crayon.flat;

import static org.junit.Assert.assertEquals;

import com.beltevan.core.effect.TestFrame;
import com.beltevan.core.g2d.ShownGraphics;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CrayonFlatEngineTest {

	/** Chips of the 20x20 wall (16x12 each) whose centre no longer shows a chip like chip 0. */
	private static Set<Integer> gaps(ShownGraphics graphics) {
		Set<Integer> gaps = new HashSet<Integer>();
		for (int k = 0; k < 400; k++) {
			// Chip k is in column k % 20 and row k / 20, and its centre is sampled. For example,
			// k=21 is sampled at (24,18).
			if (graphics.rgb(16 * (k % 20) + 8, 12 * (k / 20) + 6) != graphics.rgb(8, 6)) gaps.add(k);
		}
		return gaps;
	}

	@Test
	public void aPressRemovesTheChipsOfTheTimelineOneByOne() {
		TestFrame frame = new TestFrame(true, false);
		ShownGraphics graphics = new ShownGraphics(frame);
		for (String name : new String[] { "clear.gif", "white_chip.gif", "erlau1.jpg", "erlau2.png" }) {
			graphics.read(name);
		}
		CrayonFlatEngine engine = new CrayonFlatEngine(graphics);
		FlatTimeLine line = new FlatTimeLine();
		Set<Integer> removed = new HashSet<Integer>();
		// as a mouse press and then the timer's frames do
		engine.end();
		engine.start("erlau1.jpg", "erlau2.png");
		for (int time = 0; time < 110; time++) {
			engine.logicCall();
			graphics.render();
			if (time > 5 && line.getNumber(time) != null) removed.addAll(Arrays.asList(line.getNumber(time)));
			// The first six frames go unchecked.
			if (time > 5) assertEquals(removed, gaps(graphics));
		}
		// Each timeline step must remove its own chips, so the set's size equals the number of
		// steps.
		assertEquals(line.getTimeLine().size(), removed.size());
		frame.dispose();
	}
}
