/*
 * Shows the skew effect in a test window. It loads six images, builds the engine, registers itself
 * for mouse events and starts the effect before the timer begins calling logicCall. On each tick
 * it restarts the engine if a press was flagged, then advances it and renders. After construction,
 * end and start run only inside logicCall.
 */
package com.beltevan.core.effect.crayon.skew;

import com.beltevan.core.effect.TestFrame;
import com.beltevan.core.g2d.OLDGraphics;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class _CrayonSkewTest implements TimerMaster, MouseListener, MouseMotionListener {
	private OLDGraphics graphics;
	private CrayonSkewEngine engine;
	// Set by a mouse press on the event thread; the timer thread acts on it in logicCall.
	private volatile boolean pressed;
	
	public _CrayonSkewTest(TestFrame frame) {
		graphics = new OLDGraphics(frame);
			
		graphics.read("clear.gif");
		graphics.read("skew.gif");
		graphics.read("erlau1.jpg");
		graphics.read("erlau2.png");
		graphics.read("erlau1.png");
		graphics.read("aki.jpg");
		
		engine = new CrayonSkewEngine(graphics);
		
		frame.addMouseListener(this);
		frame.addMouseMotionListener(this);

		// Calling end before the first start resets the engine's tick from 300 to 0, so the
		// schedule plays from tick 6.
		engine.end();
		engine.start("erlau1.jpg", "erlau2.png");
		FlexTimer.timerStart(this, 1.0f);
		FlexTimer.setMaster(this);
	}

	@Override
	public void logicCall() {
		if(pressed) {
			// Because the flag is cleared first, a press arriving during the restart is handled on
			// the next tick instead of being lost.
			pressed = false;
			// end removes the canvases and turns every chip clear, and start rebuilds the canvases
			// and resets the chips to skew, so each press replays the effect.
			engine.end();
			engine.start("erlau1.jpg", "erlau2.png");
		}
		engine.logicCall();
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
		new _CrayonSkewTest(new TestFrame(true, false));
	}
}
