/*
 * Demo that reads two gif files into an image holder and builds a parent actor and a child actor,
 * the child constructed with the parent passed in. Both are given animations and the same
 * one-point mover, and a timer is started on this object. Each frameProcess call prints the frame
 * count, switches the parent's moving pattern at 50-frame boundaries and then updates parent and
 * child.
 */
package com.beltevan.core.actor;

import com.beltevan.core.actor.mover.MoverPatternImpl;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GameGraphics;
import com.beltevan.core.g2d.ImageTable;
import com.beltevan.core.g2d.io.ImageHolder;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.logicboard.AbstractTimerMaster;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.lib.LibAnimePattern;
import com.beltevan.lib.LibMovingPattern;

import java.awt.Point;

public class _TestImageActor extends AbstractTimerMaster {

	private ImageActor parent;
	private ImageActor child;

	public static void main(String[] args) {
		GameFrame frame = new GameFrame(640, 480, 1.0, true, false);
		ImageHolder holder = new ImageHolder();
		holder.read("fuguanko-4.gif");
		holder.read("blood.gif");
		new _TestImageActor(frame, holder);
	}

	public _TestImageActor(GameFrame frame, ImageTable table) {
		super(new GameGraphics(frame), new LayerArray());

		MoverPatternImpl mpi = new MoverPatternImpl();
		// The mover holds a single point at frame 0, placing the actor at (100, 100). The same
		// mover object is also passed to the child below.
		mpi.put(0, new Point(100, 100));

		parent = new ImageActor(taskmanager, LayerType.ACTOR, 1);
		parent.set(mpi);
		parent.set(LibAnimePattern.get("fugu"));

		// The child gets its animation first and then the shared mover, the reverse of the order
		// used for the parent.
		child = new ImageActor(taskmanager, parent, LayerType.ACTOR, 2);
		child.set(LibAnimePattern.get("blood"));
		child.set(mpi);

		FlexTimer.timerStart(this, 1.0f);
	}

	@Override
	protected void frameProcess(final int frameCount) {
		// frameInTurn is 0 on each 50-frame boundary and turns counts the boundaries passed.
		int frameInTurn = frameCount % 50;
		int turns = frameCount / 50;
		// Trace output, one line per processed frame.
		System.out.println("frameCount=" + frameCount);
		
		// Every 50 frames the parent switches direction, cycling down, right, up, left; e.g. frame
		// 150 gives turns 3, so left.
		if (frameInTurn == 0 && turns % 4 == 0) {
			parent.set(LibMovingPattern.get("down"));
		}
		if (frameInTurn == 0 && turns % 4 == 1) {
			parent.set(LibMovingPattern.get("right"));
		}
		if (frameInTurn == 0 && turns % 4 == 2) {
			parent.set(LibMovingPattern.get("up"));
		}
		if (frameInTurn == 0 && turns % 4 == 3) {
			parent.set(LibMovingPattern.get("left"));
		}
		parent.update();
		child.update();
	}

}
