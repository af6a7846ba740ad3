/*
 * Holds a fixed table of movement patterns keyed by name, built once when the class loads and
 * served through the static get. Each direction pattern stores an offset Point at entry 0 and a
 * zero Point at entry 1. The "none" pattern has no entries.
 */
package com.beltevan.lib;

import com.beltevan.core.actor.mover.MoverPattern;
import com.beltevan.core.actor.mover.MoverPatternImpl;

import java.awt.Point;
import java.util.HashMap;

public class LibMovingPattern
{
	private static LibMovingPattern lib = new LibMovingPattern();

	private HashMap<String, MoverPatternImpl> patterns
			= new HashMap<String, MoverPatternImpl>();

	private LibMovingPattern() {

		MoverPatternImpl mp = new MoverPatternImpl();
		this.patterns.put("none", mp);


		/**
		 * 上移動
		 */
		mp = new MoverPatternImpl();
		// Orthogonal patterns use 7 on one axis. The diagonal patterns below use 5 on both axes, a
		// length of sqrt(50), about 7.07, so all eight directions have nearly the same step
		// length.
		mp.put(0, new Point(0, -7));
		mp.put(1, new Point(0, 0));
		this.patterns.put("up", mp);

		/**
		 * 右移動
		 */
		mp = new MoverPatternImpl();
		mp.put(0, new Point(7, 0));
		mp.put(1, new Point(0, 0));
		this.patterns.put("right", mp);

		/**
		 * 下移動
		 */
		mp = new MoverPatternImpl();
		mp.put(0, new Point(0, 7));
		mp.put(1, new Point(0, 0));
		this.patterns.put("down", mp);

		/**
		 * 左移動
		 */
		mp = new MoverPatternImpl();
		mp.put(0, new Point(-7, 0));
		mp.put(1, new Point(0, 0));
		this.patterns.put("left", mp);

		/**
		 * 右上移動
		 */
		mp = new MoverPatternImpl();
		mp.put(0, new Point(5, -5));
		mp.put(1, new Point(0, 0));
		this.patterns.put("ur", mp);

		/**
		 * 右下移動
		 */
		mp = new MoverPatternImpl();
		mp.put(0, new Point(5, 5));
		mp.put(1, new Point(0, 0));
		this.patterns.put("dr", mp);

		/**
		 * 左下移動
		 */
		mp = new MoverPatternImpl();
		mp.put(0, new Point(-5, 5));
		mp.put(1, new Point(0, 0));
		this.patterns.put("dl", mp);

		/**
		 * 左上移動
		 */
		mp = new MoverPatternImpl();
		mp.put(0, new Point(-5, -5));
		mp.put(1, new Point(0, 0));
		this.patterns.put("ul", mp);


		/**
		 * 吹き飛びパターン
		 */
		mp = new MoverPatternImpl();
		// This is twice the orthogonal step, along positive x only.
		mp.put(0, new Point(14, 0));
		mp.put(1, new Point(0, 0));
		this.patterns.put("blood", mp);

	}



	/**
	 * 現在のライブラリからのパターン検索
	 *
	 * @param name 取得したいパターン名
	 */
	public static MoverPattern get(String name) {

		// Returns null for an unknown name.
		return lib.patterns.get(name);
	}
}
