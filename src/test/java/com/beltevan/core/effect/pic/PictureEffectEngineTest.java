package com.beltevan.core.effect.pic;

import static org.junit.Assert.assertEquals;

import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.effect.PicInfo;
import com.beltevan.core.effect.PicSizeType;
import com.beltevan.core.effect.pic.lib.EffectPartsType;
import com.beltevan.core.g2d.layer.LayerArray;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class PictureEffectEngineTest {

	/** Tiles of the 16x12 grid (30x23 each) whose centre shows the picture. */
	private static int shownTiles(LayerArray layers) {
		// 480x280 covers the whole grid: 16 * 30 = 480 and 12 * 23 = 276.
		BufferedImage screen = new BufferedImage(480, 280, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = screen.createGraphics();
		layers.paint(g, new PointDouble(0, 0));
		g.dispose();
		int shown = 0;
		for (int i = 0; i < 16; i++) {
			for (int j = 0; j < 12; j++) {
				// Each tile is sampled at its centre (15, 11). Any pixel other than pure black
				// counts as shown.
				if ((screen.getRGB(30 * i + 15, 23 * j + 11) & 0xffffff) != 0) shown++;
			}
		}
		return shown;
	}

	@Test
	public void showsThenHidesEveryTileAlongTheTimeline() {
		LayerArray layers = new LayerArray();
		PictureEffectEngine engine = new PictureEffectEngine();
		engine.setTaskManager(layers);
		PicInfo info = new PicInfo("aki.jpg", PicSizeType.MIDIUM);
		// CATARACT takes one tile of each of the 16 columns a tick, over 12 ticks; a second start hides them
		for (int shown : new int[] { 16, -16 }) {
			engine.start(EffectPartsType.CATARACT, info);
			// Counted before each run, so the second run starts from all 192 tiles and must drop
			// 16 a tick to 0.
			int before = shownTiles(layers);
			for (int t = 1; t <= 12; t++) {
				engine.logicCall();
				layers.update();
				assertEquals(before + shown * t, shownTiles(layers));
			}
		}
	}
}
