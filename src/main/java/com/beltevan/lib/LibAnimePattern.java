/*
 * Builds a fixed table of sprite patterns keyed by name, once, when the class loads, and hands
 * them out through the static get. The private constructor creates each pattern with makePattern.
 * makePattern turns x, y, frame triples into texture names of the form image_x_y. The constructor
 * then adds the string "roop" at frame 20 and registers the pattern under a name.
 */
package com.beltevan.lib;

import com.beltevan.core.actor.splite.SimpleSplite;
import com.beltevan.core.actor.splite.SplitePattern;
import com.beltevan.core.actor.splite.SplitePatternImpl;

import java.util.HashMap;

public class LibAnimePattern {
	/**
	 * Eager singleton: the constructor runs once, and after that the map is only read, through
	 * get.
	 */
	private static LibAnimePattern lib = new LibAnimePattern();

	private HashMap<String, SplitePattern> patterns = new HashMap<String, SplitePattern>();

	private LibAnimePattern() {

	//===============================================	ふぐ

	SplitePatternImpl ap = makePattern(
			"fuguanko-.gif", // 画像名
			0, 0, 0);
	// Besides frame 0 from makePattern, each pattern built this way gets the string "roop" at
	// frame 20.
	ap.put(20, "roop");
	this.patterns.put("fugu1", ap);

	SplitePatternImpl dp = makePattern(
			"fuguanko-2.gif", // 画像名
			0, 0, 0);
	dp.put(20, "roop");
	this.patterns.put("fugu2", dp);

	SplitePatternImpl ep = makePattern(
			"fuguanko-3.gif", // 画像名
			0, 0, 0);
	ep.put(20, "roop");
	this.patterns.put("fugu3", ep);

	SplitePatternImpl fp = makePattern(
			"fuguanko-4.gif", // 画像名
			0, 0, 0);
	fp.put(20, "roop");
	this.patterns.put("fugu", fp);

	this.patterns.put("blood", new SimpleSplite("blood.gif"));

	//================================================ 背景

	SplitePatternImpl cp = this.makePattern(
			"testStage1.jpg", 0, 0, 0);
	cp.put(20, "roop");
	this.patterns.put("backGround", cp);

	}

	/**
	 * 正規のテクスチャ名作成
	 */
	public String convertDividable(String name, int x, int y) {
		// Uses the same format as makePattern, so ("a.gif", 1, 2) gives "a.gif_1_2".
		StringBuilder builder = new StringBuilder(name);
		builder.append("_");
		builder.append(x);
		builder.append("_");
		builder.append(y);
		return builder.toString();
	}

	/**
	 * ファイルパスとして用意できるパターンセットの作成
	 *
	 * @param name
	 *            画像名
	 * @param texturePoints
	 *            x, y, フレームの3つ組のInt配列
	 */
	private SplitePatternImpl makePattern(String name, int... texturePoints) {
		SplitePatternImpl pattern = new SplitePatternImpl();

		// Steps through the ints three at a time, so a length that is not a multiple of 3 throws
		// ArrayIndexOutOfBoundsException. For ("fuguanko-.gif", 0, 0, 0) the result maps frame 0
		// to "fuguanko-.gif_0_0".
		for (int i = 0; i < texturePoints.length; i += 3) {
			int x = texturePoints[i];
			int y = texturePoints[i + 1];
			int frame = texturePoints[i + 2];

			StringBuilder builder = new StringBuilder(name);
			builder.append("_");
			builder.append(x);
			builder.append("_");
			builder.append(y);

			pattern.put(frame, builder.toString());
		}

		return pattern;
	}

	/**
	 * 現在のライブラリからのパターン検索
	 *
	 * @param name
	 *            取得したいパターン名
	 */
	public static SplitePattern get(String name) {
		// Returns null for a name that was never registered.
		return lib.patterns.get(name);
	}

}
