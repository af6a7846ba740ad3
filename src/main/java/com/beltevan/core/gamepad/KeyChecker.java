/*
 * The constructor starts a daemon thread that reads raw records from the device into a concurrent
 * queue. The game's own thread drains that queue in poll, so the queue is the only thing the two
 * threads share. poll maps button records and records from the first two axes onto key numbers.
 * change keeps the last state of each key, so KeyInput.padpress hears only transitions. Reading
 * ends quietly at end of stream, or with a message if the device can't be opened, and poll then
 * finds nothing.
 */
package com.beltevan.core.gamepad;

import com.beltevan.core.control.KeyInput;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * ゲームパッドの入力を{@link KeyInput}へ流し込みます。
 * <br />
 * Linuxのジョイスティックデバイス（既定は/dev/input/js0、システムプロパティgamepad.deviceで変更可）の
 * 8バイトのレコード（u32 時刻, s16 値, u8 種類, u8 番号）を読み、
 * {@link #poll()}で変化のあったボタンと方向を送ります。デバイスが無い場合は何もしません。
 */
public class KeyChecker {

	/** 種類 : ボタン */
	private static final int JS_EVENT_BUTTON = 0x01;
	/** 種類 : 軸 */
	private static final int JS_EVENT_AXIS = 0x02;
	/** 種類 : 初期状態 */
	private static final int JS_EVENT_INIT = 0x80;
	/** ボタン数 */
	private static final int BUTTON_AMOUNT = 12;
	/** 軸を倒したとみなす値 */
	private static final int AXIS_THRESHOLD = 16384;

	/** 送り先 */
	private KeyInput input;
	/** 読み込んだレコード{値, 種類, 番号} */
	private ConcurrentLinkedQueue<int[]> records = new ConcurrentLinkedQueue<int[]>();
	/** キー番号ごとの入力状態 */
	private boolean[] state = new boolean[KeyInput.KEY_LEFT + 1];

	public KeyChecker(KeyInput input) {
		this.input = input;
		// The property is read once, here, so changing it later has no effect on an existing
		// instance.
		final String device = System.getProperty("gamepad.device", "/dev/input/js0");
		Thread reader = new Thread(new Runnable() {
			public void run() {
				read(device);
			}
		});
		// The thread is a daemon, so a read blocked on the device doesn't keep the JVM running.
		reader.setDaemon(true);
		reader.start();
	}

	/**
	 * デバイスからレコードを読み続けます。読めなくなった時点で終わります。
	 */
	private void read(String device) {
		try (DataInputStream in = new DataInputStream(new FileInputStream(device))) {
			byte[] record = new byte[8];
			while (true) {
				// readFully blocks until all eight bytes arrive. A partial record at the end of
				// the stream throws EOFException and is dropped.
				in.readFully(record);
				// リトルエンディアン
				int value = (short) ((record[4] & 0xff) | (record[5] << 8));
				// Masking with 0xff keeps the type and number unsigned, so a type byte of 0x81 is
				// stored as 129 rather than as a negative value.
				records.add(new int[] { value, record[6] & 0xff, record[7] & 0xff });
			}
		} catch (EOFException e) {
			// 終端
		} catch (IOException e) {
			// Any IOException other than end of stream, such as a missing device, ends the reader
			// thread after this message.
			System.err.println("ゲームパッドがないよ → " + device);
		}
	}

	/**
	 * 前回から届いた入力のうち、状態が変わったキーを送ります。
	 */
	public void poll() {
		int[] record;
		while ((record = records.poll()) != null) {
			int value = record[0];
			// Clearing the 0x80 flag makes the initial-state records of the Linux joystick
			// interface count as ordinary events. For example, 0x81 becomes 0x01, a button.
			int type = record[1] & ~JS_EVENT_INIT;
			int number = record[2];
			// Buttons numbered 12 and above are ignored. Buttons 0 to 11 use the same key numbers
			// as the pad's button numbers.
			if (type == JS_EVENT_BUTTON && number < BUTTON_AMOUNT) {
				change(number, value != 0);
			}
			if (type == JS_EVENT_AXIS && number == 0) {
				// Past -16384 the stick presses left, and past 16384 it presses right. In between,
				// both are released. For example, 32767 turns right on and left off.
				change(KeyInput.KEY_LEFT, value < -AXIS_THRESHOLD);
				change(KeyInput.KEY_RIGHT, value > AXIS_THRESHOLD);
			}
			if (type == JS_EVENT_AXIS && number == 1) {
				// Axis 1 is vertical: negative values press up and positive values press down.
				change(KeyInput.KEY_UP, value < -AXIS_THRESHOLD);
				change(KeyInput.KEY_DOWN, value > AXIS_THRESHOLD);
			}
		}
	}

	/**
	 * keyNum must be below KeyInput.KEY_LEFT + 1, the length of state. The array starts all false,
	 * so a release that comes before any press sends nothing.
	 */
	private void change(int keyNum, boolean on) {
		if (state[keyNum] != on) {
			state[keyNum] = on;
			input.padpress(keyNum, on);
		}
	}
}
