/*
 * Plays a whole run of the onara scene by calling its logicCall directly and tapping Z through the
 * frame's first key listener, then checks that the run's distance is added to the saved scores and
 * that only the ending is left on the layers. A second test feeds OnaraKun hand-built key
 * histories to check that a boost at a steep aim lifts more than it pushes forward.
 */
package com.beltevan.mud.onara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltevan.core.GameSystem;
import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.g2d.io.ImageHolder;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;
import com.beltevan.core.sound.SoundPlayer;
import com.beltevan.mud.KeyHistory;
import com.beltevan.mud.QFrame;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class OnaraStarterTest {

	private _OnaraStarter starter;
	private QFrame frame;

	@Test
	public void runBoostsTravelsLandsAndIsAddedToTheSavedTotal() throws Exception {
		File file = new File("score_o");
		// The score file in the working directory is kept and written back in the finally block,
		// or deleted if there was none before.
		byte[] kept = file.exists() ? Files.readAllBytes(file.toPath()) : null;
		try {
			OnaraScore earlier = new OnaraScore();
			earlier.addScore(500);
			// A saved earlier score of 500 makes the totals and the high score checkable after the
			// run.
			ScoreIO.saveScore(earlier);

			frame = new QFrame(640, 480, true, false, "onara");
			starter = new _OnaraStarter(frame, new ImageHolder());
			// the test runs the frames itself: the timer is handed an idle master
			CountDownLatch idle = new CountDownLatch(1); // counted once the timer's frame in progress has ended
			FlexTimer.setMaster(new TimerMaster() {
				public void logicCall() { idle.countDown(); }
				public void logicCallNoView() { idle.countDown(); }
			});
			// From here on only frames() advances the scene, so the frame counts below are exact.
			idle.await(10, TimeUnit.SECONDS);

			frames(5);
			tapZ();          // opening -> composition screen
			frames(60);
			tapZ();          // composition screen -> play
			frames(10);
			tapZ();          // boost with the first stocked food
			frames(1000);    // flight, landing and the ending's wait

			OnaraScore score = ScoreIO.getHighScore();
			// Two scores are saved: the earlier 500 and this run's distance.
			assertEquals(2, score.getAmount());
			int distance = score.getTotalScore() - 500;
			assertTrue("distance " + distance, distance > 0);
			// The high score is the larger of the two.
			assertEquals(Math.max(500, distance), score.getHighScore());

			// the ending alone is left: its picture and comment and the four numbers
			assertEquals(6, starter.getLayerArray().taskSize());
			BufferedImage shown = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
			starter.getLayerArray().paint(shown.createGraphics(), new PointDouble(0, 0));
			// A pixel near the top right must match the ending picture, so nothing is drawn over
			// it there.
			assertEquals(GameSystem.getImage("エンディング.jpg").getRGB(600, 20), shown.getRGB(600, 20));
		} finally {
			if (kept != null) Files.write(file.toPath(), kept);
			else file.delete();
		}
	}

	@Test
	public void aSteepAimGivesMoreLiftThanForwardSpeed() {
		SoundPlayer.addSE("onara.wav");
		OnaraKun kun = new OnaraKun(new LayerArray());
		KeyHistory keys = new KeyHistory();
		// Each frame has fourteen key flags; the pressed frame sets only flag 4, the one the test
		// names z.
		boolean[] none = new boolean[14];
		boolean[] z = new boolean[14];
		z[4] = true;
		// the aim swings up one degree a frame from 45: boost at 60
		for (int i = 0; i < 15; i++) {
			keys.add(none);
			kun.act(keys);
		}
		keys.add(z);
		kun.act(keys);
		// The fall speed is negative while rising, so its negation is the lift.
		assertTrue("lift " + -kun.getFallSpeed() + ", speed " + kun.getSpeed(), -kun.getFallSpeed() > kun.getSpeed());
	}

	private void frames(int n) {
		for (int i = 0; i < n; i++) starter.logicCall();
	}

	/**
	 * A press and a release, each followed by one frame, so the scene runs one frame with Z down
	 * and one after it is released.
	 */
	private void tapZ() {
		KeyListener keys = frame.getKeyListeners()[0];
		keys.keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_Z, 'z'));
		frames(1);
		keys.keyReleased(new KeyEvent(frame, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_Z, 'z'));
		frames(1);
	}
}
