/*
 * Wraps one image actor on a chosen layer. start builds it from a named picture pattern at a fixed
 * point, update advances it each tick, and end removes it. Until start has run, update and end do
 * nothing.
 */
package com.beltevan.core.effect.crayon;

import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.factory.PictureFactory;
import com.beltevan.core.g2d.OLDGraphics;
import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Point;

public class Canvas {
	
	private OLDGraphics graphics;
	private ImageActor rootPic;

	public Canvas(OLDGraphics graphics) {
		this.graphics = graphics;
	}

	public void start(String root, int layerNum) {
		rootPic = new ImageActor(graphics, LayerType.ACTOR, layerNum);
		// Every canvas is placed at the same point, (160, 120), whatever its layer.
		rootPic.getMover().set(new Point(160, 120));
		rootPic.set(PictureFactory.getAnimePattern(root));
	}
	
	public void update() {
		if (rootPic != null) {
			rootPic.update();
		}
	}

	public void end() {
		if (rootPic != null) {
			rootPic.remove();
		}
	}
}
