/*
 * Drives the key listener of _TestEasyLayout directly and checks the locations that the V key
 * saves to loc.txt. The timer's master is swapped for a stub first, so the sample's own frame
 * logic doesn't run alongside the test's key events.
 */
package com.beltevan.core._samples;

import static org.junit.Assert.assertEquals;

import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EasyLayoutTest {

	@Test
	public void keysMoveTheSelectedActorAndVWritesTheLocations() throws Exception {
		_TestEasyLayout frame = new _TestEasyLayout();
		CountDownLatch idle = new CountDownLatch(1); // counted once the timer's frame in progress has ended
		FlexTimer.setMaster(new TimerMaster() { public void logicCall() { idle.countDown(); } public void logicCallNoView() { idle.countDown(); } });
		// The result of await is ignored, so after 10 seconds the test goes on anyway.
		idle.await(10, TimeUnit.SECONDS);
		KeyListener keys = frame.getKeyListeners()[0];
		// right 1, step to 5, down 5, next actor, left 5, save
		for (int code : new int[] { KeyEvent.VK_RIGHT, KeyEvent.VK_C, KeyEvent.VK_DOWN, KeyEvent.VK_Z, KeyEvent.VK_LEFT, KeyEvent.VK_V }) {
			keys.keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
			// Each key gets both a press and a release, as a real key stroke would.
			keys.keyReleased(new KeyEvent(frame, KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
		}
		File loc = new File("loc.txt");
		try {
			// Working back from the moves, both actors start at (160,120). Actor1 ends at
			// (161,125) after right 1 and down 5, and Actor2 at (155,120) after left 5.
			assertEquals("Actor1:(161.0,125.0)\nActor2:(155.0,120.0)\n", new String(Files.readAllBytes(loc.toPath()), "UTF-8"));
		} finally {
			loc.delete();
		}
	}
}
