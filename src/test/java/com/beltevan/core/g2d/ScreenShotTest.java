/*
 * Renders a red square on a black 64x48 frame through GraphicsShot, writes the stored shot out as
 * a PNG and reads it back, then renders again with a ReverseImageFilter over the left half and
 * checks the colours on each side of the middle.
 */
package com.beltevan.core.g2d;

import static org.junit.Assert.assertEquals;

import com.beltevan.core.actor.RectActor;
import com.beltevan.core.g2d.filter.ReverseImageFilter;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.util.Range;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ScreenShotTest {

	@Test
	public void outPutWritesTheFrameAsPngAndTheFilterReversesIt() throws Exception {
		GraphicsShot g = new GraphicsShot(new GameFrame(64, 48, 1.0, true, false));
		LayerArray layers = new LayerArray();
		RectActor rect = new RectActor(layers, LayerType.ACTOR, 0, 20, 20, Color.RED, true);
		// The 20x20 square covers pixels on both sides of x 32, which the filtered checks at 30
		// and 34 rely on.
		rect.setLocation(new Point(32, 24));
		rect.update();
		layers.update();
		g.render(layers);

		// outPut writes the shot stored under this name to a .png of that name in the working
		// directory; the finally block deletes it even when a check fails.
		g.shotScreen("shottest");
		File png = new File("shottest.png");
		try {
			g.outPut("shottest");
			BufferedImage written = ImageIO.read(png);
			assertEquals(64, written.getWidth());
			assertEquals(Color.RED.getRGB(), written.getRGB(32, 24));
			assertEquals(Color.BLACK.getRGB(), written.getRGB(2, 2));
		} finally {
			png.delete();
		}

		g.setImageFilter(new ReverseImageFilter(), new Range(new Point(0, 0), 32, 48));
		g.render(layers);
		g.shotScreen("reversed");
		// Inside the filtered range red turns cyan and black turns white, while at x 34, outside
		// the range, red stays.
		assertEquals(Color.CYAN.getRGB(), g.getShot("reversed").getRGB(30, 24));
		assertEquals(Color.RED.getRGB(), g.getShot("reversed").getRGB(34, 24));
		assertEquals(Color.WHITE.getRGB(), g.getShot("reversed").getRGB(2, 2));
	}
}
