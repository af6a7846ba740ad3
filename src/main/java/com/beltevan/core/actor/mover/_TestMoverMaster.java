/*
 * Prints each location it receives to standard output as "(x, y)", followed by a Japanese note
 * that a move happened.
 */
package com.beltevan.core.actor.mover;

/**
 * {@link _TestMover}用の{@link MoverMaster}です。送られた座標を表示します。
 *
 */
public class _TestMoverMaster implements MoverMaster {

	public void sendLoc(double x, double y) {
		System.out.println("(" + x + ", " + y + ")に移動");
	}

}
