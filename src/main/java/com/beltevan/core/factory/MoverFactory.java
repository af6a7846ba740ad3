/*
 * Builds a two-entry movement pattern. The starting position goes at frame 0 and the Mover.roop
 * marker goes at the given frame count. The four overloads differ only in taking int or double
 * coordinates, given loose or as a point object.
 */
package com.beltevan.core.factory;

import com.beltevan.core.actor.mover.Mover;
import com.beltevan.core.actor.mover.MoverPatternImpl;
import com.beltevan.core.actor.mover.PointDouble;

import java.awt.Point;

public class MoverFactory {

	/**
	 * Example: makePattern(10, 20, 30) maps frame 0 to (10,20) and frame 30 to Mover.roop.
	 */
	public static MoverPatternImpl makePattern(int x,int y,int frameCount) {
		MoverPatternImpl mp = new MoverPatternImpl();
		mp.put(0, new Point(x,y));
		mp.put(frameCount, Mover.roop);
		return mp;
	}

	public static MoverPatternImpl makePattern(Point location,int frameCount) {
		MoverPatternImpl mp = new MoverPatternImpl();
		// A new Point is built from the coordinates, so moving the caller's location later does
		// not move the pattern's start.
		mp.put(0, new Point(location.x,location.y));
		mp.put(frameCount, Mover.roop);
		return mp;
	}
	public static MoverPatternImpl makePattern(double x,double y,int frameCount) {
		MoverPatternImpl mp = new MoverPatternImpl();
		mp.put(0, new PointDouble(x,y));
		mp.put(frameCount, Mover.roop);
		return mp;
	}
	public static MoverPatternImpl makePattern(PointDouble location,int frameCount) {
		MoverPatternImpl mp = new MoverPatternImpl();
		mp.put(0, new PointDouble(location.x,location.y));
		mp.put(frameCount, Mover.roop);
		return mp;
	}
}
