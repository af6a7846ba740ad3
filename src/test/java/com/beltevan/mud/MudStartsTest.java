/*
 * Opens the blank scene in a QFrame, feeds it a Z key press through the frame's key listeners and
 * waits until the key shows in the scene's key history while the frame timer counts frames; also
 * builds the title window on the Swing event thread and checks its title and start button.
 */
package com.beltevan.mud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltevan.core.g2d.io.ImageHolder;
import com.beltevan.core.logicboard.FlexTimer;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MudStartsTest {

	@Test
	public void blankSceneOpensAndRunsItsFrames() throws Exception {
		QFrame frame = new QFrame(true, false, 1.0);
		_MudStarter scene = new _MudStarter(frame, new ImageHolder());
		assertTrue(frame.isShowing());

		KeyEvent z = new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_Z, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener l : frame.getKeyListeners()) l.keyPressed(z);
		long end = System.currentTimeMillis() + 5000;
		while ((!scene.keyHistory.getTip(0).isZKey() || FlexTimer.getFrameCount() == 0) && System.currentTimeMillis() < end) Thread.sleep(10);
		assertTrue(scene.keyHistory.getTip(0).isZKey());
		assertTrue(FlexTimer.getFrameCount() > 0);
	}

	@Test
	public void titleWindowOpensWithItsButton() throws Exception {
		final _GuiBase[] gui = new _GuiBase[1];
		SwingUtilities.invokeAndWait(() -> gui[0] = new _GuiBase());
		assertTrue(gui[0].isShowing());
		assertEquals("MUDDY.BRO. ver.0.01", gui[0].getTitle());
		// The start button is the third component of the first panel in the content pane.
		Component[] parts = ((JPanel) gui[0].getContentPane().getComponent(0)).getComponents();
		assertEquals("ゲームスタート", ((JButton) parts[2]).getText());
		gui[0].dispose();
	}
}
