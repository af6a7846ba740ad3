/*
 * Contract for an object attached to a target: an update driven from outside, plus its position
 * and hit size.
 */
package com.beltevan.mud.mudLib;

import com.beltevan.core.actor.mover.PointDouble;

public interface IF_Attach {

	/**
	 * 外部からの操作で更新
	 * 他の付着対象に影響を与える
	 * 主に、ごみ袋等。
	 */
	public void update();

	/**
	 * 付着対象の場所に合わせる
	 */
	public PointDouble getLocation();

	/**
	 * 当たり判定のサイズ
	 */
	public PointDouble getSize();
}
