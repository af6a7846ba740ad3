/*
 * Holds a rectangle to draw as a location and a size, both stored as the Points given at
 * construction.
 */
package com.beltevan.core.g2d;

import java.awt.Point;

public class DrawSquare {
	private Point location;
	private Point size;
	public DrawSquare(Point location,Point size) {
		this.location = location;
		this.size = size;
	}
	public Point getLocation() {
		return location;
	}
	public Point getSize() {
		return size;
	}
}
