/*
 * A table-driven pattern that maps each frame counter to the step for that frame.
 */
package com.beltevan.core.actor.mover;

import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

/**
 * フレームに応じて、移動先座標を持ってくる汎用型クラスです。
 *
 */
public class MoverPatternImpl implements MoverPattern {

	/**	フレームカウントに応じて移動すべき距離を格納するマップ	*/
	private Map<Integer, PointDouble> pattern;

	/**
	 * デフォルトコンストラクタ
	 */
	public MoverPatternImpl() {
		this.pattern = new HashMap<Integer, PointDouble>();
	}

	/**
	 * 指定フレームカウントが経過した場合の移動距離をセットします。
	 * @param frameCount 指定フレームカウント
	 * @param move 移動距離
	 */
	public void put(int frameCount, PointDouble move) {
		// A repeated frame replaces the earlier entry. This overload stores the object as given,
		// whereas the Point overload copies it into a new PointDouble.
		this.pattern.put(frameCount, move);

	}

	public void put(int frameCount, Point move) {
		this.pattern.put(frameCount, new PointDouble(move.x, move.y));

	}

	/**
	 * 自分のフレームカウンタに対応した移動距離を、自身の持つ{@link Map}から取り出します。
	 * @param frameCounter 自分が何フレーム目であるかを調べるためのフレームカウント
	 * @return 自分の移動距離
	 */
	public PointDouble findMov(int frameCounter) {
		// Frames without an entry yield null, which Mover treats as no movement.
		if (this.pattern.containsKey(frameCounter)) {
			return this.pattern.get(frameCounter);
		} else {
			return null;
		}
	}

}
