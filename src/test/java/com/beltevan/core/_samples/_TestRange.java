/*
 * JUnit 3 tests of the first and last corner points that Range computes for its two base-point
 * types.
 */
package com.beltevan.core._samples;

import com.beltevan.core.util.BasePointType;
import com.beltevan.core.util.Range;

import java.awt.Dimension;
import java.awt.Point;

import junit.framework.TestCase;

public class _TestRange extends TestCase {

	public _TestRange(String arg) {
		super(arg);
		
	}
	
	public void testUpperLeftType() {
		// With the default type the point is the first corner and last equals first plus size:
		// 134+123=257 and 87+43=130.
		Range range1 = new Range(new Point(0,0),new Dimension(1024,768));
		Range range2 = new Range(new Point(134,87),new Dimension(123,43));
		assertEquals(new Point(0,0),range1.getFirstPoint());
		assertEquals(new Point(1024,768),range1.getLastPoint());
		assertEquals(new Point(134,87),range2.getFirstPoint());
		assertEquals(new Point(257,130),range2.getLastPoint());
	}
	
	public void testCenterType() {
		// CENTER subtracts half the size with integer division: 73/2=36 and 99/2=49 give
		// 431-36=395 and 843-49=794. The last corner adds the full size: 395+73=468 and
		// 794+99=893.
		Range range1 = new Range(new Point(320,160),new Dimension(200,200),BasePointType.CENTER);
		Range range2 = new Range(new Point(431,843),new Dimension(73,99),BasePointType.CENTER);
		assertEquals(new Point(220,60),range1.getFirstPoint());
		assertEquals(new Point(420,260),range1.getLastPoint());
		assertEquals(new Point(395,794),range2.getFirstPoint());
		assertEquals(new Point(468,893),range2.getLastPoint());
	}
}
