/*
 * Feeds press, drag and release events to MouseInput and runs a frame of _TestClickableObject
 * after each one. It checks from a screen shot that the green rect followed the drag, and that a
 * later drag without a press leaves it where it was.
 */
package com.beltevan.core.control;

import static org.junit.Assert.assertEquals;

import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GraphicsShot;
import com.beltevan.core.g2d.layer.LayerArray;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class ClickableObjectTest {

	@Test
	public void pressDragAndReleaseMoveTheRect() {
		GameFrame frame = new GameFrame(320, 240, 1.0, true, false);
		MouseManager manager = new MouseManager();
		MouseInput input = new MouseInput(manager);
		GraphicsShot g = new GraphicsShot(frame);
		_TestClickableObject sample = new _TestClickableObject(g, new LayerArray(), manager);
		// One frame runs before any event so the rect is on screen first.
		sample.logicCall();

		// the green rect (32x32) starts at (120,90)
		input.mousePressed(event(frame, MouseEvent.MOUSE_PRESSED, 120, 90));
		sample.logicCall();
		input.mouseDragged(event(frame, MouseEvent.MOUSE_DRAGGED, 200, 60));
		sample.logicCall();
		input.mouseReleased(event(frame, MouseEvent.MOUSE_RELEASED, 200, 60));
		sample.logicCall();
		// a drag after the release leaves it where it is
		input.mouseDragged(event(frame, MouseEvent.MOUSE_DRAGGED, 260, 200));
		sample.logicCall();

		g.shotScreen("drag");
		// The press was at the rect's top-left corner, so the drag puts that corner at (200,60),
		// leaving black at its old place (120,100).
		assertEquals(Color.GREEN.getRGB(), g.getShot("drag").getRGB(200, 60));
		assertEquals(Color.BLACK.getRGB(), g.getShot("drag").getRGB(120, 100));
	}

	private static MouseEvent event(GameFrame frame, int id, int x, int y) {
		// The event is for BUTTON1, with no modifiers, time 0 and a click count of 1.
		return new MouseEvent(frame, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1);
	}
}
