package com.beltevan.core.actor;

import static org.junit.Assert.assertEquals;

import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GraphicsShot;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class AllActorTest {

	@Test
	public void everyActorIsOnTheLayersAndDrawsAtItsPlace() throws Exception {
		GraphicsShot g = new GraphicsShot(new GameFrame(640, 480, 1.0, true, false));
		LayerArray layers = new LayerArray();
		_TestAllActor sample = new _TestAllActor(g, layers);
		// the sample starts the timer itself: idle it and drive the frames here
		FlexTimer.setMaster(new TimerMaster() { public void logicCall() {} public void logicCallNoView() {} });
		Thread.sleep(100);
		sample.logicCall();
		g.shotScreen("all");
		BufferedImage shot = g.getShot("all");

		assertEquals(8, layers.taskSize());
		assertEquals(0xffffcc00, shot.getRGB(106, 80));             // image
		assertEquals(Color.RED.getRGB(), shot.getRGB(520, 80));     // arc
		assertEquals(Color.BLUE.getRGB(), shot.getRGB(318, 240));   // oval
		assertEquals(Color.YELLOW.getRGB(), shot.getRGB(106, 410)); // polygon
		assertEquals(Color.GREEN.getRGB(), shot.getRGB(318, 400));  // round rect
		assertEquals(Color.BLACK.getRGB(), shot.getRGB(530, 240));  // inside the rect outline
	}
}
