package com.beltevan.core.actor.mover;

import java.awt.geom.Point2D;

/**
 * {@link Point}のdouble精度版です。
 *
 */
public class PointDouble extends Point2D {

	private static final long serialVersionUID = 6481807424954957799L;

	/**	X軸	*/
	public double x;

	/**	Y軸	*/
	public double y;

	/**
	 * (0, 0) で構成されるPointを生成します。
	 */
	public PointDouble() {
		this.x = 0d;
		this.y = 0d;
	}

	/**
	 * X軸とY軸にint値を指定します。
	 */
	public PointDouble(int i_x, int i_y) {
		this.x = i_x;
		this.y = i_y;
	}

	/**
	 * X軸とY軸にdouble値を指定します。
	 */
	public PointDouble(double d_x, double d_y) {
		this.x = d_x;
		this.y = d_y;
	}

	/**
	 * 指定された{@link PointDouble}の座標を複製して点を構成します。
	 */
	public PointDouble(PointDouble point) {
		// This copies the values, so later changes to the source point do not affect the new
		// point.
		this.x = point.getX();
		this.y = point.getY();
	}

	/**
	 * 点のX座標をdouble値で返します。
	 */
    public double getX() {
	return x;
    }

    /**
     * 点のY座標をdouble値で返します。
     */
    public double getY() {
	return y;
    }

    /**
     * 座標をdouble精度で設定します。
     */
    public void setLocation(double d_x, double d_y) {
	this.x = d_x;
	this.y = d_y;
    }

    /**
     * 移動先をdouble精度に合わせて変更しました。
     * @param d_x 移動先指定X軸
     * @param d_y 移動先指定Y軸
     */
    public void move(double d_x, double d_y) {
    	// Despite its name, move sets an absolute position. translate, below, is the relative
    	// move.
    	this.x = d_x;
    	this.y = d_y;
    }

    /**
     * 相対的にdouble精度で移動させます。
     * @param d_x X軸の移動量
     * @param d_y Y軸の移動量
     */
	public void translate(double d_x, double d_y) {
    	this.x += d_x;
    	this.y += d_y;
	}
}
