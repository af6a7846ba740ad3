package com.beltevan.core.util;

import java.awt.Point;

/**
 * 一次関数を表すクラスです。
 * 
 *
 */
public class DirectFunction {

	private double slope;

	//切片
	private double intercept;

	public DirectFunction(double slope, double intercept) {
		this.slope = slope;
		this.intercept = intercept;
	}

	/**
	 * This constructor leaves slope and intercept at 0, so the line is y = 0.
	 */
	public DirectFunction(Point start, Point end) {

	}

	/**
	 * 座標が一次関数より上にあるかを返します。
	 * 上にある場合はtrue、それ以外はfalseとなる。
	 * 
	 * @param point 判定する点
	 * @return 上にある場合はtrue
	 */
	public boolean isOver(Point point) {
		// Compares y with slope·x + intercept, so a point exactly on the line gives false from
		// both this method and isLower.
		if (point.y > point.x * slope + intercept) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 座標が一次関数より下にあるかを返します。
	 * 下にある場合はtrue、それ以外はfalseとなる。
	 * 
	 * @param point 判定する点
	 * @return 下にある場合はtrue
	 */
	public boolean isLower(Point point) {
		if (point.y < point.x * slope + intercept) {
			return true;
		} else {
			return false;
		}
	}


}
