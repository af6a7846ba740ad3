/*
 * Declares a single paint call taking a Graphics2D and a focus location.
 */
package com.beltevan.core.g2d;

import com.beltevan.core.actor.mover.PointDouble;

import java.awt.Graphics2D;

public interface Paintable {

	public void paint(Graphics2D g, PointDouble focusLoc);
}
