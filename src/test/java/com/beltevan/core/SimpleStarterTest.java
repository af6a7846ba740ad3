/*
 * Starts the whole SimpleStarter game against a temporary file that stands in for the joystick
 * device, then reads private fields by reflection to watch the game. It checks that the hero moves
 * right from the pad record, moves up from a key press, and that the ball moves after Z.
 */
package com.beltevan.core;

import static org.junit.Assert.assertTrue;

import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.logicboard.FlexTimer;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;

public class SimpleStarterTest {

	/**
	 * Reads a declared field even if it is private. Pass null as o for a static field.
	 */
	private static Object field(Class<?> c, Object o, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/**
	 * Polls every 10 ms for up to 5 seconds, then asserts, so a condition that never holds fails
	 * the test instead of hanging it.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(10);
		assertTrue(done.getAsBoolean());
	}

	private static void press(Frame frame, int keyCode) {
		KeyEvent ev = new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
		// Listeners are called directly on the test thread, not through the AWT event queue.
		for (KeyListener l : frame.getKeyListeners()) l.keyPressed(ev);
	}

	@Test
	public void heroMovesFromTheGamepadRecordAndFromKeys() throws Exception {
		File device = File.createTempFile("joystick", ".dev");
		device.deleteOnExit();
		// stick pushed right (axis 0) and held
		Files.write(device.toPath(), ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
				.putInt(0).putShort((short) 32767).put((byte) 2).put((byte) 0).array());
		// KeyChecker reads this property when it is built, so it must be set before the game
		// starts.
		System.setProperty("gamepad.device", device.getPath());

		SimpleStarter.main(new String[0]);
		// FlexTimer's static field master holds the running starter, whose private fields give the
		// two actors.
		Object starter = field(FlexTimer.class, null, "master");
		final ImageActor hero = (ImageActor) field(SimpleStarter.class, starter, "actor");
		final ImageActor ball = (ImageActor) field(SimpleStarter.class, starter, "ball");
		Frame frame = Frame.getFrames()[0];

		await(() -> hero.getLocation().x == 160 + 7);
		// y is taken after the move right, so the next wait sees only the effect of the up key;
		// moving up lowers y.
		final double y = hero.getLocation().y;
		press(frame, KeyEvent.VK_UP);
		await(() -> hero.getLocation().y < y);
		press(frame, KeyEvent.VK_Z);
		await(() -> ball.getLocation().x == 30 + 14);
	}
}
