package com.beltevan.core.actor;

import static org.junit.Assert.assertEquals;

import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GraphicsShot;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class AllActorTest {

	@Test
	public void everyActorIsOnTheLayersAndDrawsAtItsPlace() throws Exception {
		GraphicsShot g = new GraphicsShot(new GameFrame(640, 480, 1.0, true, false));
		LayerArray layers = new LayerArray();
		_TestAllActor sample = new _TestAllActor(g, layers);
		// the sample starts the timer itself: idle it and drive the frames here
		CountDownLatch idle = new CountDownLatch(1); // counted once the timer's frame in progress has ended
		// With the timer idle, no frame draws between the manual logicCall and the shot.
		FlexTimer.setMaster(new TimerMaster() { public void logicCall() { idle.countDown(); } public void logicCallNoView() { idle.countDown(); } });
		idle.await(10, TimeUnit.SECONDS);
		sample.logicCall();
		// The screen is captured under the name "all", which getShot reads back.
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

	@Test
	public void polygonAreaIsTheBoundingBoxOfItsVertices() {
		PolygonActor polygon = new PolygonActor(new LayerArray(), LayerType.ACTOR, 0,
				new int[]{0, 20, 40}, new int[]{40, 0, 40}, Color.YELLOW, true);
		// Vertices span x 0..40 and y 0..40, so the area is 40x40 though the triangle covers only
		// half of it.
		assertEquals(new Dimension(40, 40), polygon.getArea());
	}

	@Test
	public void aTaskCodeStandsForItsLatestTask() {
		LayerArray layers = new LayerArray();
		// removed, then added again before the update: the new task can still be removed
		layers.addRectTask("a", 0, 0, 0, LayerType.ACTOR, 4, 4, Color.RED, true);
		layers.update();
		layers.removeTask("a");
		layers.addRectTask("a", 0, 0, 0, LayerType.ACTOR, 4, 4, Color.RED, true);
		layers.update();
		assertEquals(1, layers.taskSize());
		// The code now stands for the re-added task, so this removes it.
		layers.removeTask("a");
		layers.update();
		assertEquals(0, layers.taskSize());

		// added twice under one code: the first task leaves its layer
		layers.addRectTask("b", 0, 0, 0, LayerType.ACTOR, 4, 4, Color.RED, true);
		layers.update();
		layers.addRectTask("b", 0, 0, 1, LayerType.ACTOR, 4, 4, Color.RED, true);
		layers.update();
		assertEquals(1, layers.taskSize());

		// removed, then moved to another layer in the same frame: it stays removed
		layers.removeTask("b");
		layers.setLocationOnTheTask("b", 1, 1, 2, LayerType.ACTOR);
		layers.update();
		assertEquals(0, layers.taskSize());
	}
}
