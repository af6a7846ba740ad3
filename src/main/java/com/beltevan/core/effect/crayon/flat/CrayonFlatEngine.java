/*
 * Runs the flat crayon effect. start lays the base picture on layer 0, a grid of white chips on
 * layer 1 and an overlay on layer 2. Each logicCall then advances the tick and removes the chips
 * that FlatTimeLine schedules for it, uncovering the base. The chip map is shared with Wall, so a
 * chip removed here is no longer updated or ended by Wall.
 */
package com.beltevan.core.effect.crayon.flat;

import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.effect.crayon.Canvas;
import com.beltevan.core.g2d.OLDGraphics;

import java.util.HashMap;
import java.util.Map;

public class CrayonFlatEngine {
	
	private Canvas canvas;
	private Canvas rough;
	private Wall wall;

	private FlatTimeLine timeLine;
	private Map<Integer, ImageActor> whiteChipMap = new HashMap<Integer, ImageActor>();

	private int time;
	private boolean start;

	public CrayonFlatEngine(OLDGraphics graphics) {
		this.canvas = new Canvas(graphics);
		this.rough = new Canvas(graphics);
		this.wall = new Wall(graphics, whiteChipMap);
		this.timeLine = new FlatTimeLine();
	}

	public void start(String root, String overPaint) {
		canvas.start(root, 0);
		wall.init();
		rough.start(overPaint, 2);
		this.start = true;
	}

	public void logicCall() {
		// Nothing is updated before tick 6, which is also the first key in FlatTimeLine.
		if (time > 5) {
			canvas.update();
			rough.update();
			wall.update();
			if (timeLine.getNumber(time) != null) {
				for(Integer i : timeLine.getNumber(time)) {
					// The actor is removed and its map entry deleted, so a later lookup of that
					// index would find nothing.
					whiteChipMap.get(i).remove();
					whiteChipMap.remove(i);
				}
			}
		}

		if (start) {
			// time grows only after start, so calling logicCall before start stays at tick 0.
			time++;
		}
	}

	public void end() {
		start = false;
		// With time reset to 0, the next start replays the schedule from its first tick.
		time =0;
		canvas.end();
		rough.end();
		wall.end();
		for (ImageActor actor : whiteChipMap.values()) {
			actor.remove();
		}
		// Emptying the map lets the next Wall.init refill indices 0 to 399 from scratch.
		whiteChipMap.clear();
	}
}
