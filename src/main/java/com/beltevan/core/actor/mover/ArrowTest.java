package com.beltevan.core.actor.mover;

import java.awt.Point;

import junit.framework.TestCase;

public class ArrowTest extends TestCase {

	public ArrowTest(String arg0) {
		super(arg0);
	}

	public void testDecelerationArrow() {
		MoverPattern dap = ArrowPatternFactory.makeDecelerationPattern(new Point(0,0), new Point(100, 100), 20);

		// The target is (0,0) and the start is (100,100), so the offset is negative. The expected
		// points are positive, and findMov returns a PointDouble compared against a Point.
		assertEquals(new Point(5, 5), dap.findMov(0));
		assertEquals(new Point(5, 5), dap.findMov(1));
		assertEquals(new Point(5, 5), dap.findMov(2));
		assertEquals(new Point(5, 5), dap.findMov(3));
		assertEquals(new Point(5, 5), dap.findMov(4));
		assertEquals(new Point(5, 5), dap.findMov(5));
	}

	public void testCodeCheck() {
		MoverPattern umap = ArrowPatternFactory.makeUniformPattern(new Point(0,0), new Point(100, 100), 20);
		// As in the test above, the offset here is (-100,-100) over 20 frames, while the
		// expectations are positive.
		assertEquals(new Point(5, 5), umap.findMov(0));
		assertEquals(new Point(5, 5), umap.findMov(1));
		assertEquals(new Point(5, 5), umap.findMov(2));
		assertEquals(new Point(5, 5), umap.findMov(3));
		assertEquals(new Point(5, 5), umap.findMov(10));
	}

}
