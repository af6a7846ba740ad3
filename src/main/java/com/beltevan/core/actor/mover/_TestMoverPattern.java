/*
 * A visual check of a uniform arrow pattern. It draws two vertical lines and a marker at
 * (160,120), then moves a red square along a 100-frame straight path once more than 50 timer
 * frames have passed.
 */
package com.beltevan.core.actor.mover;

import com.beltevan.core.actor.LineActor;
import com.beltevan.core.actor.RectActor;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GameGraphics;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.logicboard.AbstractTimerMaster;
import com.beltevan.core.logicboard.FlexTimer;

import java.awt.Color;
import java.awt.Point;

public class _TestMoverPattern extends AbstractTimerMaster {

	public static void main(String[] args) {
		GameFrame frame = new GameFrame(320, 240, 2d, true, false);
		GameGraphics g = new GameGraphics(frame);
		LayerArray taskmanager = new LayerArray();

		_TestMoverPattern test = new _TestMoverPattern(g, taskmanager);
		// The offset is (280,180) over 100 frames, so the ideal steps are 2.8 and 1.8. Truncating
		// against the running total gives x steps of 2, 3, 3 for ideals 2.8, 5.6 and 8.4.
		test.setMoverPattern(ArrowPatternFactory.makeUniformPattern(
				new Point(140, 90),
				new Point(-140, -90),
				FRAME_LENGTH) );
		FlexTimer.timerStart(test, 1f);
	}

	private static final int FRAME_LENGTH = 100;
	private LineActor line1;
	private LineActor line2;
	private RectActor point;
	private RectActor moveObj;

	public _TestMoverPattern(GameGraphics g, LayerArray taskmanager) {
		super(g, taskmanager);

		// x values of 20 and 300 equal 160 ∓ 140, matching the start and target x offsets around
		// the marker.
		line1 = new LineActor(taskmanager, LayerType.ACTOR, 0, 20, 20, 20, 220, Color.WHITE);
		line2 = new LineActor(taskmanager, LayerType.ACTOR, 0, 300, 20, 300, 220, Color.WHITE);
		point = new RectActor(taskmanager, LayerType.ACTOR, 0, 3, 3, Color.WHITE, true);
		point.setLocation(new Point(160, 120));
		moveObj = new RectActor(taskmanager, point, LayerType.ACTOR, 1, 1, 20, Color.RED, true);
		moveObj.setLocation(new Point(-140, -90));
	}

	public void setMoverPattern(MoverPattern pattern) {
		this.moveObj.set(pattern);
	}

	@Override
	protected void frameProcess(int frameCount) {
		line1.update();
		line2.update();
		point.update();
		// The square is not updated until the timer passes frame 50, so its pattern frames start
		// counting only from here.
		if (frameCount > 50) this.moveObj.update();
	}

}
