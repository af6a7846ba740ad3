package com.beltevan.mud.zouni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltevan.core.g2d.io.ImageHolder;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;
import com.beltevan.mud.QFrame;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * Plays a round of the zouni game as main builds it: keys go through the frame's key listener,
 * and the test runs the frames itself with the timer's own call (logicCall), not in real time.
 */
public class ZouniStarterTest {

	private List<QFrame> frames = new ArrayList<QFrame>();

	@Test
	public void catchEatEndAndNextStartShowsHighScore() throws Exception {
		new File("score").delete();
		_ZouniStarter s = start();
		tap(s, KeyEvent.VK_Z);
		for (int i = 0; i < 420; i++) s.logicCall(); // the opening

		ZouniEngine engine = get(s, "bengine");
		Map<String, IF_Gu> gu = get(engine, "guActors");
		List<GuType> owan = get(engine, "owan");
		boolean ateMochi = false;
		// Capped at 5000 steps so a stuck strategy ends the loop instead of hanging the test.
		for (int i = 0; i < 5000 && !(Boolean) get(engine, "startEnding"); i++) {
			int lane = lane(((ZouniKun) get(engine, "zouniKun")).getLocation().x);
			IF_Gu next = null;
			for (IF_Gu g : gu.values()) {
				// Targets the gu with the largest y still below 370; at most one is chosen per
				// step.
				if (g.getLocation().y < 370 && (next == null || g.getLocation().y > next.getLocation().y)) next = g;
			}
			int target = next == null ? lane : lane(next.getLocation().x);
			// Z is pressed once owan holds MOCHI or three entries, and ateMochi is set before the
			// press.
			if (owan.contains(GuType.MOCHI) || owan.size() == 3) {
				ateMochi |= owan.contains(GuType.MOCHI);
				tap(s, KeyEvent.VK_Z);
			} else if (target != lane) {
				tap(s, target > lane ? KeyEvent.VK_RIGHT : KeyEvent.VK_LEFT);
			} else {
				s.logicCall();
			}
		}
		int score = get(engine, "score");
		assertTrue(ateMochi);
		assertTrue(score > 0);
		assertTrue((Boolean) get(engine, "startEnding"));
		assertEquals(score, ScoreIO.getHighScore());

		_ZouniStarter next = start();
		// A single frame is enough for the new starter to show the score saved by the round above.
		next.logicCall();
		assertTrue(next.getLayerArray().getParentCodesString().contains("text=HIGH-SCORE   :" + score + ","));
	}

	@After
	public void tearDown() {
		for (QFrame f : frames) f.dispose();
		new File("score").delete();
	}

	/** The starter as main builds it; its timer thread is handed an idle master. */
	private _ZouniStarter start() throws Exception {
		QFrame frame = new QFrame(640, 480, true, false, "雑煮君ゲーム");
		frames.add(frame);
		_ZouniStarter starter = new _ZouniStarter(frame, new ImageHolder());
		// The real timer thread is given a master that does nothing, so only the test's own
		// logicCall advances frames.
		FlexTimer.setMaster(new TimerMaster() {
			public void logicCall() {}
			public void logicCallNoView() {}
		});
		Thread.sleep(100); // a frame the timer had begun ends
		return starter;
	}

	/** Key down for one frame, up for the next. */
	private void tap(_ZouniStarter s, int code) {
		QFrame frame = frames.get(frames.size() - 1);
		for (boolean down : new boolean[] { true, false }) {
			KeyEvent e = new KeyEvent(frame, down ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
			for (KeyListener l : frame.getKeyListeners()) {
				if (down) l.keyPressed(e);
				else l.keyReleased(e);
			}
			s.logicCall();
		}
	}

	private static int lane(double x) {
		// Lanes are 108 apart from x 100, so x 316 gives (316 - 100) / 108 = 2 and x 100 gives 0.
		return (int) Math.round((x - 100) / 108);
	}

	@SuppressWarnings("unchecked")
	private static <T> T get(Object o, String name) throws Exception {
		// getDeclaredField looks only in the object's own class, so an inherited field is not
		// found.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(o);
	}
}
