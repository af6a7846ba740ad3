/*
 * Holds three mutable integer coordinates, set by the constructor and changed directly through the
 * public fields.
 */
package com.beltevan.core.util;

/**
 * 描画要素のグローバル座標（3次元）です。
 *
 */
public class Point3D {

	/**	X軸	*/
	public int x;

	/**	Y軸	*/
	public int y;

	/**	Z軸	*/
	public int z;

	public Point3D(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
