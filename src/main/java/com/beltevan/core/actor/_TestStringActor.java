/*
 * Demo of three string actors on the row y 120, at x 50, 150 and 250, aligned left, centre and
 * right. Each frame all three take the current frame count as their text and then update. They
 * share one looping 100-frame transform pattern, and only the first also gets a looping 100-frame
 * alpha fade.
 */
package com.beltevan.core.actor;

import com.beltevan.core.actor.Element.ListedElementPattern;
import com.beltevan.core.actor.mover.MoverPatternImpl;
import com.beltevan.core.actor.transform.TransformPattern;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GameGraphics;
import com.beltevan.core.g2d.TextAlignType;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.logicboard.AbstractTimerMaster;
import com.beltevan.core.logicboard.FlexTimer;

import java.awt.Color;
import java.awt.Point;

public class _TestStringActor extends AbstractTimerMaster {
	private StringActor sActor;
	private StringActor sActor2;
	private StringActor sActor3;

	public static void main(String[] args) {
		GameFrame frame = new GameFrame(320, 240, 1.0, true, false);
		new _TestStringActor(frame);
	}

	public _TestStringActor(GameFrame frame) {
		super(new GameGraphics(frame), new LayerArray());

		// 左寄せの母体
		MoverPatternImpl mover = new MoverPatternImpl();
		mover.put(0, new Point(50, 120));
		sActor = new StringActor(taskmanager, LayerType.ACTOR, 1, "0");
		sActor.setColor(Color.WHITE);
		sActor.setTextAlignType(TextAlignType.LEFT);
		sActor.set(mover);
		TransformPattern tpi = new TransformPattern(100, true);
		// The first scale seed falls by 0.03 per frame from 4.0 while the second rises from 0. At
		// frame 50 they are 2.5 and 1.5, and at frame 99 about 1.03 and 2.97.
		for (int i = 0; i < 100; i++) {
			double d = i * 0.03;
			tpi.putScaleSeed(1 * i, 4.0 - d , 0 + d);
		}
		sActor.setTransformPattern(tpi);
		// Ends at frame 100 and loops, in step with the transform pattern that the actors share.
		ListedElementPattern<Float> api = new ListedElementPattern<Float>(100, true);
		for (int i = 0; i < 100; i++) {
			// Alpha falls by 0.01 per frame, from 1.0 at frame 0 to about 0.01 at frame 99.
			float minusalpha = i * 0.01f;
			if (minusalpha > 1) {
				minusalpha = 1;
			}
			api.put(i, 1.0f - minusalpha);
		}
		sActor.setAlphaPattern(api);

		// センタリングの母体
		MoverPatternImpl mover2 = new MoverPatternImpl();
		mover2.put(0, new Point(150, 120));
		sActor2 = new StringActor(taskmanager, LayerType.ACTOR, 1, "0");
		sActor2.setColor(Color.WHITE);
		sActor2.setTextAlignType(TextAlignType.CENTER);
		sActor2.set(mover2);
		sActor2.setTransformPattern(tpi);

		// 右寄せの母体
		MoverPatternImpl mover3 = new MoverPatternImpl();
		mover3.put(0, new Point(250, 120));
		sActor3 = new StringActor(taskmanager, LayerType.ACTOR, 1, "0");
		sActor3.setColor(Color.WHITE);
		sActor3.setTextAlignType(TextAlignType.RIGHT);
		sActor3.set(mover3);
		sActor3.setTransformPattern(tpi);

		FlexTimer.timerStart(this, 1.0f);
	}

	@Override
	protected void frameProcess(int frameCount) {
		// The same text goes to all three actors before any of them updates, so they show one
		// frame number together.
		String str = "" + frameCount;
		sActor.setString(str);
		sActor2.setString(str);
		sActor3.setString(str);

		sActor.update();
		sActor2.update();
		sActor3.update();
	}
}
