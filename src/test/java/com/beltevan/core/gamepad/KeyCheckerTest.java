/*
 * Writes a file of 8-byte joystick event records, points the gamepad.device property at it and
 * lets KeyChecker, run from FlexTimer's frame loop, read it into a KeyInput whose KeyMaster logs
 * each key change. The expected log maps button 0 to key 0, the stick's up to key 12 and its right
 * to key 13; the initial-state record and the button past the twelfth add nothing.
 */
package com.beltevan.core.gamepad;

import static org.junit.Assert.assertEquals;

import com.beltevan.core.control.KeyInput;
import com.beltevan.core.control.KeyMaster;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class KeyCheckerTest {

	/**
	 * Builds one record in the Linux joystick event layout, little-endian: a 4-byte time, a 2-byte
	 * value, a type byte and a number byte.
	 */
	private static byte[] record(int value, int type, int number) {
		return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
				.putInt(0).putShort((short) value).put((byte) type).put((byte) number).array();
	}

	@Test
	public void recordsReachTheKeyMasterThroughTheFrameLoop() throws Exception {
		File device = File.createTempFile("joystick", ".dev");
		device.deleteOnExit();
		ByteBuffer buf = ByteBuffer.allocate(8 * 7);
		buf.put(record(0, 0x81, 0));          // initial state: button 0 up, no change
		buf.put(record(1, 0x01, 0));          // button 0 down
		buf.put(record(-32767, 0x02, 1));     // stick up
		buf.put(record(0, 0x02, 1));          // stick back
		buf.put(record(32767, 0x02, 0));      // stick right
		buf.put(record(0, 0x01, 0));          // button 0 up
		buf.put(record(1, 0x01, 12));         // past the twelve buttons: ignored
		Files.write(device.toPath(), buf.array());
		System.setProperty("gamepad.device", device.getPath());

		final List<String> keys = Collections.synchronizedList(new ArrayList<String>());
		KeyInput input = new KeyInput(new KeyMaster() {
			public void sendKey(Integer keyNumber, boolean keyPress) {
				keys.add(keyNumber + (keyPress ? "+" : "-"));
			}
			public void endProc() {
			}
		});
		FlexTimer.setPad(new KeyChecker(input));
		FlexTimer.timerStart(new TimerMaster() {
			public void logicCall() {
			}
			public void logicCallNoView() {
			}
		}, 1);

		long end = System.currentTimeMillis() + 5000;
		while (keys.size() < 5 && System.currentTimeMillis() < end) Thread.sleep(20);
		Thread.sleep(100);
		assertEquals("[0+, 12+, 12-, 13+, 0-]", keys.toString());
	}
}
