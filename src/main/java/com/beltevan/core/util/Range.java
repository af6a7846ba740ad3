/*
 * Describes an axis-aligned rectangle from a base point and size, where BasePointType makes the
 * base point either the upper-left corner or the center. The corners are computed on each call
 * from the stored copies, and isOver tests whether a point lies strictly inside them. Constructors
 * without a type use UPPER_LEFT.
 */
package com.beltevan.core.util;

import java.awt.Dimension;
import java.awt.Point;

/**
 *範囲管理用クラス.<BR>
 */
public class Range {
	
	/**基準位置*/
	private Point basePoint;
	
	/**基準点の種類*/
	private BasePointType type;

	/**
	 * 範囲サイズ
	 */
	private Dimension dim;
	
	/**
	 * 範囲を指定してRangeを生成する.
	 */
	public Range(Point basePoint, Dimension dim) {
		this(basePoint, dim, BasePointType.UPPER_LEFT);
	}
	
	/**
	 * 範囲を指定してRangeを生成する.
	 */
	public Range(Point basePoint, int width, int height) {
		this(basePoint, width, height, BasePointType.UPPER_LEFT);
	}
	
	/**
	 * 範囲を指定してRangeを生成する.
	 */
	public Range(Point basePoint, Dimension dim, BasePointType type) {
		this(basePoint, dim.width, dim.height, type);
	}
	
	/**
	 * 範囲を指定してRangeを生成する.
	 */
	public Range(Point basePoint, int width, int height, BasePointType type) {
		// Copies the point, so later changes to the caller's Point do not move this range.
		this.basePoint = new Point(basePoint);
		this.dim = new Dimension(width, height);
		this.type = type;
	}
	
	/**
	 * 幅を返す.
	 */
	public int getWidth() {
		return dim.width;
	}
	
	/**
	 * 高さを返す.
	 */
	public int getHeight() {
		return dim.height;
	}
	
	/**
	 * 範囲の始点を計算する.
	 * @return 範囲の左上Point
	 */
	public Point getFirstPoint() {
		switch (type) {
		case UPPER_LEFT:
			return new Point(basePoint);
		
		case CENTER:
			// Integer division rounds toward zero, so an odd size puts the extra pixel below and
			// right: center (10,10) with size 5x5 gives first point (8,8) and last point (13,13).
			return new Point(basePoint.x - dim.width / 2, basePoint.y - dim.height / 2);
		
		default:
			throw new IllegalArgumentException("not exist BasePointType.");
		}
	}
	
	/**
	 * 範囲の終点を計算する.
	 * @return 範囲の右下Point
	 */
	public Point getLastPoint() {
		switch (type) {
		case UPPER_LEFT:
			return new Point(basePoint.x + dim.width, basePoint.y + dim.height);
		
		case CENTER:
			// Built from the first point, so the rectangle keeps its full width and height even
			// when they are odd.
			Point lastPoint = getFirstPoint();
			lastPoint.translate(dim.width, dim.height);
			return lastPoint;
		
		default:
			throw new IllegalArgumentException("not exist BasePointType.");
		}
	}
	
	/**
	 * 座標が範囲内か判定する.
	 * @param loc 座標
	 * @return true:範囲内(境界を含まない)
	 */
	public boolean isOver(Point loc) {
		return isOver(loc.x, loc.y);
	}
	
	/**
	 * 座標が範囲内か判定する.
	 * @param x x座標
	 * @param y y座標
	 * @return true:範囲内(境界を含まない)
	 */
	public boolean isOver(int x, int y) {
		Point fp = getFirstPoint();
		Point lp = getLastPoint();

		// All four comparisons are strict, so points on any edge count as outside: with first
		// (0,0) and last (10,10), (0,5) and (10,5) give false and (1,5) gives true.
		boolean validate_fp_x = x - fp.x > 0;
		boolean validate_fp_y = y - fp.y > 0;
		boolean validate_lp_x = x - lp.x < 0;
		boolean validate_lp_y = y - lp.y < 0;

		if (validate_fp_x && validate_fp_y && validate_lp_x && validate_lp_y) {
			return true;
		}
		return false;
	}
}
