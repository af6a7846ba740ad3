/*
 * Pairs paint with update; OLDGraphics calls update, then paint, on each render.
 */
package com.beltevan.core.g2d;

import com.beltevan.core.actor.mover.PointDouble;

import java.awt.Graphics2D;

public interface PaintableArray {

	public void paint(Graphics2D g, PointDouble focusLoc);
	
	public void update();
}
