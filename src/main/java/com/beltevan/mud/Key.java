/*
 * Tracks which of fourteen keys are held. sendKey maps each incoming KeyInput code to a slot index
 * and stores true on press and false on release. getKeyInfo hands out a copy of the slots. The
 * slot constants are shared with KeyTip, which reads the same indexes from those copies. endProc
 * does nothing.
 */
package com.beltevan.mud;

import com.beltevan.core.control.KeyInput;
import com.beltevan.core.control.KeyMaster;

/**
 * キーマスターの実装
 */
public class Key implements KeyMaster {

	/**
	 * One slot for each constant below, indexes 0 to 13; all slots start false.
	 */
	private boolean[] key = new boolean[14];

	/**
	 * These indexes fix the layout of every array from getKeyInfo and of the array that KeyTip
	 * expects.
	 */
	public final static int UP = 0;
	public final static int RIGHT = 1;
	public final static int DOWN = 2;
	public final static int LEFT = 3;
	public final static int Z_KEY = 4;
	public final static int X_KEY = 5;
	public final static int C_KEY = 6;
	public final static int V_KEY = 7;
	public final static int F5_KEY = 8;
	public final static int F6_KEY = 9;
	public final static int F7_KEY = 10;
	public final static int F8_KEY = 11;
	public final static int F2_KEY = 12;
	public final static int R_KEY = 13;

	/**
	 * キーの押下状態を保持
	 *
	 * @param keyNumber 送られてきたキー番号
	 * @param keyPress true=押された
	 */
	@Override
	public void sendKey(Integer keyNumber, boolean keyPress) {

		// Both branches run the same fourteen independent checks and differ only in the value
		// written. A code that matches no constant leaves every slot unchanged, and a null
		// keyNumber throws NullPointerException at intValue.
		if (keyPress) { // 押された

			if (keyNumber.intValue() == KeyInput.KEY_UP) {
				this.key[UP] = true;
			}
			if (keyNumber.intValue() == KeyInput.KEY_RIGHT) {
				this.key[RIGHT] = true;
			}
			if (keyNumber.intValue() == KeyInput.KEY_DOWN) {
				this.key[DOWN] = true;
			}
			if (keyNumber.intValue() == KeyInput.KEY_LEFT) {
				this.key[LEFT] = true;
			}
			if (keyNumber.intValue() == KeyInput.KEY_Z) {
				this.key[Z_KEY] = true;
			}
			if (keyNumber.intValue() == KeyInput.KEY_X) {
				this.key[X_KEY] = true;
			}
			if (keyNumber.intValue() == KeyInput.KEY_C) {
				this.key[C_KEY] = true;
			}
			if (keyNumber.intValue() == KeyInput.KEY_V) {
				this.key[V_KEY] = true;
			}
			if (keyNumber.intValue() == KeyInput.KEY_F5) {
				this.key[F5_KEY] = true;
			}
			if (keyNumber.intValue() == KeyInput.KEY_F6) {
				this.key[F6_KEY] = true;
			}
			if (keyNumber.intValue() == KeyInput.KEY_F7) {
				this.key[F7_KEY] = true;
			}
			if (keyNumber.intValue() == KeyInput.KEY_F8) {
				this.key[F8_KEY] = true;
			}
			if (keyNumber.intValue() == KeyInput.KEY_F2) {
				this.key[F2_KEY] = true;
			}
			if (keyNumber.intValue() == KeyInput.KEY_R) {
				this.key[R_KEY] = true;
			}

		} else { // 開放された

			if (keyNumber.intValue() == KeyInput.KEY_UP) {
				this.key[UP] = false;
			}
			if (keyNumber.intValue() == KeyInput.KEY_RIGHT) {
				this.key[RIGHT] = false;
			}
			if (keyNumber.intValue() == KeyInput.KEY_DOWN) {
				this.key[DOWN] = false;
			}
			if (keyNumber.intValue() == KeyInput.KEY_LEFT) {
				this.key[LEFT] = false;
			}
			if (keyNumber.intValue() == KeyInput.KEY_Z) {
				this.key[Z_KEY] = false;
			}
			if (keyNumber.intValue() == KeyInput.KEY_X) {
				this.key[X_KEY] = false;
			}
			if (keyNumber.intValue() == KeyInput.KEY_C) {
				this.key[C_KEY] = false;
			}
			if (keyNumber.intValue() == KeyInput.KEY_V) {
				this.key[V_KEY] = false;
			}
			if (keyNumber.intValue() == KeyInput.KEY_F5) {
				this.key[F5_KEY] = false;
			}
			if (keyNumber.intValue() == KeyInput.KEY_F6) {
				this.key[F6_KEY] = false;
			}
			if (keyNumber.intValue() == KeyInput.KEY_F7) {
				this.key[F7_KEY] = false;
			}
			if (keyNumber.intValue() == KeyInput.KEY_F8) {
				this.key[F8_KEY] = false;
			}
			if (keyNumber.intValue() == KeyInput.KEY_F2) {
				this.key[F2_KEY] = false;
			}
			if (keyNumber.intValue() == KeyInput.KEY_R) {
				this.key[R_KEY] = false;
			}
		}
	}

	/**
	 * 処理なし
	 */
	@Override
	public void endProc() {}

	/**
	 * キーの状態のコピーを返す
	 */
	public boolean[] getKeyInfo() {
		// Returns a copy, so a caller can keep the array without later key events changing it.
		return this.key.clone();
	}

}
