/*
 * Checks the whole-pixel steps ArrowPattern produces for a 20-frame move from (100,100) to (0,0).
 */
package com.beltevan.core.actor.mover;

import java.awt.Point;

import junit.framework.TestCase;

public class ArrowTest extends TestCase {

	public ArrowTest(String arg0) {
		super(arg0);
	}

	public void testDecelerationArrow() {
		MoverPattern dap = ArrowPatternFactory.makeDecelerationPattern(new Point(0,0), new Point(100, 100), 20);

		// Ideal positions -9.75, -19, -27.75 and -36 truncate against the running total, so the
		// decelerating steps alternate -9, -10, -8, -9 instead of shrinking steadily.
		assertEquals(new PointDouble(-9, -9), dap.findMov(0));
		assertEquals(new PointDouble(-10, -10), dap.findMov(1));
		assertEquals(new PointDouble(-8, -8), dap.findMov(2));
		assertEquals(new PointDouble(-9, -9), dap.findMov(3));
		assertEquals(new PointDouble(-7, -7), dap.findMov(4));
		assertEquals(new PointDouble(-8, -8), dap.findMov(5));
	}

	public void testCodeCheck() {
		MoverPattern umap = ArrowPatternFactory.makeUniformPattern(new Point(0,0), new Point(100, 100), 20);
		// The uniform case divides -100 evenly by 20, so every step is exactly -5 with no fraction
		// to carry.
		assertEquals(new PointDouble(-5, -5), umap.findMov(0));
		assertEquals(new PointDouble(-5, -5), umap.findMov(1));
		assertEquals(new PointDouble(-5, -5), umap.findMov(2));
		assertEquals(new PointDouble(-5, -5), umap.findMov(3));
		assertEquals(new PointDouble(-5, -5), umap.findMov(4));
	}

}
