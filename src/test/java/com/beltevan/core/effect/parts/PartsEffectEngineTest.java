package com.beltevan.core.effect.parts;

import static org.junit.Assert.assertEquals;

import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.ShownGraphics;

import org.junit.Test;

public class PartsEffectEngineTest {

	@Test
	public void eachEffectPutsItsActorsOnTheLayersAndClearsThemAtTheEnd() {
		GameFrame frame = new GameFrame(320, 240, 1.0, true, false);
		ShownGraphics graphics = new ShownGraphics(frame);
		graphics.read("autumn_glass.gif", 3, 2);
		graphics.read("f-m.jpg");
		graphics.read("clear.gif");
		graphics.read("Effect_square.gif", 12, 2);
		PartsEffectEngine engine = new PartsEffectEngine(graphics);
		graphics.render();
		// the backs of the three square effects stay on the layers
		int idle = graphics.taskSize();
		// AUTUMN's 35x35 leaves, then the 40x30 squares of SKEW, SIDE and DEEP: Z plays, X moves on
		for (int actors : new int[] { 35 * 35, 40 * 30, 40 * 30, 40 * 30 }) {
			engine.start();
			// After 150 ticks the effect is expected to hold all its actors. The count is the task
			// count above idle.
			for (int t = 0; t < 150; t++) {
				engine.logicCall();
				graphics.render();
			}
			assertEquals(idle + actors, graphics.taskSize());
			// change() ends the effect. One tick and render must remove every actor, so the next
			// round starts from idle.
			engine.change();
			engine.logicCall();
			graphics.render();
			assertEquals(idle, graphics.taskSize());
		}
		frame.dispose();
	}
}
