/*
 * Owns the skew effect's chip grid. The constructor fills the engine's shared map with 888 actors
 * on layer 2, in 24 rows of 37 spaced 10 apart and keyed row*37 + column. Chips stay in the map.
 * init, draw and end switch them between the skew and clear patterns loaded into the fields, and
 * update advances each actor.
 */
package com.beltevan.core.effect.crayon.skew;

import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.splite.SplitePatternImpl;
import com.beltevan.core.factory.PictureFactory;
import com.beltevan.core.g2d.OLDGraphics;
import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Point;
import java.util.Map;

public class SkewWall {

	private Map<Integer, ImageActor> chipMap;
	private SplitePatternImpl skew = PictureFactory.getAnimePattern("skew.gif");
	private SplitePatternImpl clear = PictureFactory.getAnimePattern("clear.gif");
	
	public SkewWall(OLDGraphics graphics, Map<Integer, ImageActor> chipMap) {
		this.chipMap = chipMap;
		int num = 0;
		for (int j = 0; j < 24; j++) {
			for (int i = 0; i < 37; i++) {
				ImageActor actor = new ImageActor(graphics, LayerType.ACTOR, 2);
				// Row 23, column 36 (index 887) sits at (360, 235).
				actor.getMover().set(new Point(i *10, j * 10 + 5));
				actor.set(PictureFactory.getAnimePattern("skew.gif"));
				chipMap.put(num++, actor);
			}
		}
	}

	public void init() {
		for (ImageActor actor : chipMap.values()) {
			actor.set(skew);
		}
	}
	
	public void update() {
		for (ImageActor actor : chipMap.values()) {
			actor.update();
		}
	}
	
	public void draw(int num) {
		// An index outside 0 to 887 finds no actor and is ignored.
		if (chipMap.get(num) != null) {
			chipMap.get(num).set(clear);
		}
	}
	
	/**
	 * Every chip is set to clear rather than removed, so the grid can be reused by the next init.
	 */
	public void end() {
		for (ImageActor actor : chipMap.values()) {
			actor.set(clear);
		}
	}
}
