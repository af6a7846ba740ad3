/*
 * Immutable snapshot of one frame's key slots. The constructor copies the array and reads each
 * named key from it using the Key constants. The getters return those values or a fresh copy of
 * the array.
 */
package com.beltevan.mud;

/**
 * 指定フレームにおけるキー操作情報をカプセル化
 */
public class KeyTip
{


	private final boolean up_key;

	private final boolean right_key;

	private final boolean left_key;

	private final boolean down_key;


	private final boolean z_key;

	private final boolean x_key;

	private final boolean c_key;

	private final boolean v_key;

	private final boolean f5_key;
	private final boolean f6_key;
	private final boolean f7_key;
	private final boolean f8_key;
	private final boolean f2_key;
	/**
	 * Holds every slot, including R_KEY, which has no field or getter of its own.
	 */
	private final boolean[] keyInfo;



	/**
	 * The array needs at least 13 entries, up to F2_KEY at index 12, or the constructor throws
	 * ArrayIndexOutOfBoundsException. Each field is read here once, so later changes to the
	 * caller's array do not affect it.
	 */
	public KeyTip(boolean[] keyInfo) {

		this.keyInfo = keyInfo.clone();

		up_key = keyInfo[Key.UP];
		right_key = keyInfo[Key.RIGHT];
		down_key = keyInfo[Key.DOWN];
		left_key = keyInfo[Key.LEFT];

		z_key = keyInfo[Key.Z_KEY];
		x_key = keyInfo[Key.X_KEY];
		c_key = keyInfo[Key.C_KEY];
		v_key = keyInfo[Key.V_KEY];

		f5_key = keyInfo[Key.F5_KEY];
		f6_key = keyInfo[Key.F6_KEY];
		f7_key = keyInfo[Key.F7_KEY];
		f8_key = keyInfo[Key.F8_KEY];
		f2_key = keyInfo[Key.F2_KEY];

	}

	/**
	 * @return f2_key
	 */
	public boolean isF2_key() {
		return f2_key;
	}

	/**
	 * @return f7_key を戻します。
	 */
	public boolean isF7_key() {
		return f7_key;
	}

	/**
	 * @return f8_key を戻します。
	 */
	public boolean isF8_key() {
		return f8_key;
	}

	/**
	 * @return f5_key を戻します。
	 */
	public boolean isF5_key() {
		return f5_key;
	}

	/**
	 * @return f6_key を戻します。
	 */
	public boolean isF6_key() {
		return f6_key;
	}


	/**
	 * @return down_key
	 */
	public boolean isDown() {
		return this.down_key;
	}

	/**
	 * @return left_key
	 */
	public boolean isLeft() {
		return this.left_key;
	}

	/**
	 * @return right_key
	 */
	public boolean isRight() {
		return this.right_key;
	}

	/**
	 * @return up_key
	 */
	public boolean isUp() {
		return this.up_key;
	}


	/**
	 * @return z_key
	 */
	public boolean isZKey() {
		return this.z_key;
	}

	/**
	 * @return x_key
	 */
	public boolean isXKey() {
		return this.x_key;
	}

	/**
	 * @return c_key
	 */
	public boolean isCKey() {
		return this.c_key;
	}

	/**
	 * @return v_key
	 */
	public boolean isVKey() {
		return this.v_key;
	}
	/**
	 * @return KeyInfo
	 */
	public boolean[] isKeyInfo (){
		// Returns a copy, so the snapshot cannot be changed through the returned array.
		return this.keyInfo.clone();
	}
}
