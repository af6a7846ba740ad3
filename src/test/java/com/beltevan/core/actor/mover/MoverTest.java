/*
 * Checks the mover samples two ways. It plays a uniform arrow pattern to the end and samples
 * pixels on a screen shot, and it drives _TestMover once with the timer idled and compares the
 * printed parent and child locations.
 */
package com.beltevan.core.actor.mover;

import static org.junit.Assert.assertEquals;

import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GraphicsShot;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;

import java.awt.Color;
import java.awt.Point;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class MoverTest {

	@Test
	public void uniformPatternTakesTheChildFromStartToTarget() {
		GraphicsShot g = new GraphicsShot(new GameFrame(320, 240, 1.0, true, false));
		_TestMoverPattern sample = new _TestMoverPattern(g, new LayerArray());
		sample.setMoverPattern(ArrowPatternFactory.makeUniformPattern(new Point(140, 90), new Point(-140, -90), 100));

		// the child waits 51 frames, then moves for 100 frames
		for (int i = 0; i < 151; i++) sample.logicCall();
		g.shotScreen("end");
		// After the last frame, (300,210) must show red and the screen centre (160,120) must show
		// white.
		assertEquals(Color.RED.getRGB(), g.getShot("end").getRGB(300, 210));
		assertEquals(Color.WHITE.getRGB(), g.getShot("end").getRGB(160, 120));
	}

	@Test
	public void consoleSampleShowsParentAndChildLocations() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			_TestMover sample = new _TestMover();
			CountDownLatch idle = new CountDownLatch(1); // counted once the timer's frame in progress has ended
			FlexTimer.setMaster(new TimerMaster() { public void logicCall() { idle.countDown(); } public void logicCallNoView() { idle.countDown(); } });
			idle.await(10, TimeUnit.SECONDS);
			// reset drops whatever was printed before the idle master took over, so only the one
			// driven frame is compared.
			buf.reset();
			sample.logicCall();
		} finally {
			System.setOut(out);
		}
		// the parent stays at its (0,5); the child is 10,10 from it
		assertEquals("Parentが(0.0, 5.0)に移動\nChildが(10.0, 15.0)に移動\n", buf.toString("UTF-8"));
	}
}
