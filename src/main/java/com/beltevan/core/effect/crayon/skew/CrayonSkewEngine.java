/*
 * Runs the skew crayon effect with four layers: a background image on layer 0, the base picture on
 * layer 1, a 24-by-37 grid of skew chips on layer 2 and an overlay on layer 3. Each logicCall
 * advances the tick and, following SkewErlauTimeLine, switches the scheduled chips to the clear
 * pattern, uncovering the picture beneath. Chips stay in the shared map throughout.
 */
package com.beltevan.core.effect.crayon.skew;

import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.effect.crayon.Canvas;
import com.beltevan.core.g2d.OLDGraphics;

import java.util.HashMap;
import java.util.Map;

public class CrayonSkewEngine {

	private Canvas canvas;
	private Canvas rough;
	private Canvas back;
	private SkewWall skewWall;

	private SkewErlauTimeLine timeLine;
	private Map<Integer, ImageActor> chipMap = new HashMap<Integer, ImageActor>();

	private int time;
	private boolean start;

	public CrayonSkewEngine(OLDGraphics graphics) {
		this.canvas = new Canvas(graphics);
		this.rough = new Canvas(graphics);
		this.back = new Canvas(graphics);
		this.skewWall = new SkewWall(graphics, chipMap);
		this.timeLine = new SkewErlauTimeLine();
		// start does not reset time. A run begun without a prior end counts from 300, past most of
		// the schedule, so the test calls end first to count from 0.
		this.time = 300;
	}

	public void start(String root, String overPaint) {
		canvas.start(root, 1);
		skewWall.init();
		rough.start(overPaint, 3);
		back.start("aki.jpg", 0);
		this.start = true;
	}

	public void logicCall() {
		if (time > 5) {
			canvas.update();
			rough.update();
			skewWall.update();
			if (timeLine.getNumber(time) != null) {
				for(Integer i : timeLine.getNumber(time)) {
					// draw ignores indices that have no chip.
					skewWall.draw(i);
				}
			}
		}

		if (start) {
			time++;
		}
	}

	public void end() {
		start = false;
		// With the tick reset to 0, the next start replays the schedule from tick 6.
		time =0;
		canvas.end();
		rough.end();
		// SkewWall.end turns every chip clear without removing it, and the next init turns them
		// back to skew.
		skewWall.end();
		back.end();
	}	
}
