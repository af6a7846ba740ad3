/*
 * Keeps a camera focus inside a box around a followed location. Each findMov pulls the focus just
 * far enough that its gap to that location is within the scope on each axis, and returns the
 * accumulated camera shift.
 */
package com.beltevan.core.actor.mover;

import java.awt.Dimension;

public class CameraPattern implements MoverPattern {

	private final PointDouble focusScope;
	private Dimension scope;
	private PointDouble focusCharaLoc;
	/**
	 * The same instance is returned on every call, so it holds a running total rather than a
	 * per-frame step.
	 */
	private PointDouble moveDistance = new PointDouble(0, 0);

	public CameraPattern(PointDouble focusScope, PointDouble focusCharaLoc, Dimension asobi) {
		this.focusScope = new PointDouble(focusScope.x, focusScope.y);
		// Stored as given, so moving that object is followed without calling setFocusChara.
		this.focusCharaLoc = focusCharaLoc;
		this.scope = new Dimension(asobi.width, asobi.height);
	}

	public void setCameraFocus(PointDouble cameraLoc) {
		this.focusScope.translate(cameraLoc.x, cameraLoc.y);
	}

	public void setFocusChara(PointDouble focusCharaLoc) {
		this.focusCharaLoc = focusCharaLoc;
	}

	public void setScope(Dimension scope) {
		this.scope = new Dimension(scope.width, scope.height);
	}

	public PointDouble findMov(int frameCounter) {

		double focusDistance_x = focusScope.x - focusCharaLoc.x;
		double focusDistance_y = focusScope.y - focusCharaLoc.y;

		double movex = checkScope(focusDistance_x, scope.width);
		double movey = checkScope(focusDistance_y, scope.height);

		focusScope.translate(-movex, -movey);
		moveDistance.move(-movex, -movey);

		return moveDistance;
	}

	/**
	 * Returns the excess beyond ±scope. With a scope of 50, a distance of 80 gives 30, -80 gives
	 * -30, and 40 gives 0.
	 */
	private double checkScope(double focusDistance, int scope) {
		if (focusDistance > scope) {
			return focusDistance - scope;
		} else if (- focusDistance > scope) {
			return scope + focusDistance;
		} else {
			return 0;
		}

	}


	public boolean isEnd(int frameCounter) {
		return false;
	}

}
