/*
 * Shows the flat effect in a test window. It loads four images, builds the engine, and registers
 * itself for mouse events and as the timer's master. On each tick it restarts the engine if a
 * press was flagged, then advances the engine and renders. The effect stays idle until the first
 * press, and end and start run only inside logicCall.
 */
package com.beltevan.core.effect.crayon.flat;

import com.beltevan.core.effect.TestFrame;
import com.beltevan.core.g2d.OLDGraphics;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class _CrayonFlatTest implements TimerMaster, MouseListener, MouseMotionListener {
	private OLDGraphics graphics;
	private CrayonFlatEngine engine;
	// Set by a mouse press on the event thread; the timer thread acts on it in logicCall.
	private volatile boolean pressed;
	
	public _CrayonFlatTest(TestFrame frame) {
		graphics = new OLDGraphics(frame);
			
		graphics.read("clear.gif");
		graphics.read("white_chip.gif");
		graphics.read("erlau1.jpg");
		graphics.read("erlau2.png");
		
		engine = new CrayonFlatEngine(graphics);
		
		frame.addMouseListener(this);
		frame.addMouseMotionListener(this);

		FlexTimer.timerStart(this, 1.0f);
		FlexTimer.setMaster(this);
	}

	@Override
	public void logicCall() {
		if(pressed) {
			// Because the flag is cleared before the restart, a press that arrives during the
			// restart is kept for the next tick.
			pressed = false;
			// end removes the previous run's actors and resets the tick to 0, so each press
			// replays the effect from the beginning.
			engine.end();
			engine.start("erlau1.jpg", "erlau2.png");
		}
		engine.logicCall();
		// Rendering comes after the engine step, so each frame shows that tick's removals.
		graphics.render();
	}

	@Override
	public void logicCallNoView() {
	}

	@Override
	public void mouseClicked(MouseEvent arg0) {
	}

	@Override
	public void mouseDragged(MouseEvent arg0) {
	}

	@Override
	public void mouseEntered(MouseEvent arg0) {
	}

	@Override
	public void mouseExited(MouseEvent arg0) {
	}

	@Override
	public void mouseMoved(MouseEvent arg0) {
	}

	@Override
	public void mousePressed(MouseEvent arg0) {
		pressed = true;
	}

	@Override
	public void mouseReleased(MouseEvent arg0) {
	}

	public static void main(String[] args) {
		new _CrayonFlatTest(new TestFrame(true, false));
	}
}
