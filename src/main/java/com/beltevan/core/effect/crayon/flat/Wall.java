/*
 * Builds and drives the flat effect's chip grid. init places 400 white_chip actors on layer 1 in
 * 20 rows of 20, keyed 0 to 399 in row order. The map belongs to the engine, which deletes entries
 * as chips are uncovered.
 */
package com.beltevan.core.effect.crayon.flat;

import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.factory.PictureFactory;
import com.beltevan.core.g2d.OLDGraphics;
import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Point;
import java.util.Map;

public class Wall {
	private Map<Integer, ImageActor> whiteChipMap;
	private OLDGraphics graphics;

	public Wall(OLDGraphics graphics, Map<Integer, ImageActor> whiteChipMap) {
		this.graphics = graphics;
		this.whiteChipMap = whiteChipMap;
	}

	public void init() {
		int num = 0;
		for (int j = 0; j < 20; j++) {
			for (int i = 0; i < 20; i++) {
				ImageActor actor = new ImageActor(graphics, LayerType.ACTOR, 1);
				// Each cell is 16 by 12, and each chip sits at its cell's centre. For example, row
				// 19, column 19 lands at (312, 234).
				actor.getMover().set(new Point(i *16 + 8, j * 12 + 6));
				actor.set(PictureFactory.getAnimePattern("white_chip.gif"));
				whiteChipMap.put(num++, actor);
			}
		}
	}

	public void update() {
		for(ImageActor actor : whiteChipMap.values()) {
			if (actor != null) {
				actor.update();
			}
		}
	}

	public void end() {
		for (ImageActor actor : whiteChipMap.values()) {
			// Only the actors are removed here; the engine clears the map itself.
			actor.remove();
		}
	}
}
