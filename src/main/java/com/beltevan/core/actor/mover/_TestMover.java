/*
 * Runs two Movers on a timer, with the child attached to the parent. A label is printed before
 * each update, so the output shows whose location the master receives.
 */
package com.beltevan.core.actor.mover;

import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;

import java.awt.Point;

public class _TestMover implements TimerMaster {

	private Mover parent;
	private Mover child;

	public static void main(String[] args) {
		new _TestMover();
	}

	public _TestMover() {

		MoverMaster mm = new _TestMoverMaster();

		parent = new Mover(mm);
		MoverPatternImpl mpi = new MoverPatternImpl();
		mpi.put(0, new Point(0, 5));
		mpi.put(1, new Point(0, 0));
		parent.set(mpi);

		child = new Mover(mm, parent);
		MoverPatternImpl mpi2 = new MoverPatternImpl();
		mpi2.put(0, new Point(10, 10));
		child.set(mpi2);

		FlexTimer.timerStart(this, 0.05f);

	}

	public void logicCall() {
		System.out.print("Parentが");
		// The parent updates first, so the child's reported position adds the parent's
		// already-moved location within the same tick.
		parent.update();
		System.out.print("Childが");
		child.update();
	}

	public void logicCallNoView() {
	}

}
