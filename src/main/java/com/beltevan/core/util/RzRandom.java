/*
 * Wraps java.util.Random seeded with a fixed key so that bounded draws can be counted, restarted
 * and resumed. nextInt(max) draws a value, then advances index modulo roop. When index wraps to 0,
 * reset rebuilds the generator from the same key, so the sequence repeats every roop draws. The
 * constructors fast-forward a fresh generator by index calls, so a value saved from getIndex() can
 * seed a new instance at that position, as main shows.
 */
package com.beltevan.core.util;

import java.util.Random;

/**
 * Random系計算ユーティリティ NextInt()回数が規定回数に達すると自動リセット
 * さらに初期状態からの読み出し回数を返却(getIndex())、指定することにも対応　適宜使い分け可能
 *
 */
public class RzRandom
{
	/**
	 * reset() replaces this with a new generator from key, so after each reset it starts again
	 * from the key's first value.
	 */
	private Random random;
	/** Random系の種 */
	private long key;
	/** 現在のリセットからの回数 */
	private int index;
	/** リセットまでの回数 */
	private int roop;

	/**
	 * コンストラクタ(オリジナル)
	 *
	 * @param key 乱数計算の元ネタ
	 * @param index 前回初期状態からのindex
	 * @param roop この回数に達するとリセット
	 */
	public RzRandom(long key, int index, int roop) {
		this.random = new Random(key);
		this.index = index;
		this.roop = roop;
		this.key = key;

		/** 指定回数分実行 */
		for (int i = 0; i < index; i++) {
			// Discards index values so that the fresh generator continues from the saved position;
			// an index of 0 leaves it at its start.
			random.nextInt();
		}
	}

	/**
	 * コンストラクタ(オリジナル) Indexのみ指定(リセット回数には大きい数をセットする)
	 *
	 * @param key 乱数計算の元ネタ
	 * @param index 前回初期状態からのindex
	 */
	public RzRandom(long key, int index) {
		this.random = new Random(key);
		this.index = index;
		// With this count, nextInt wraps index back to 0 and resets only after 9999999 draws.
		this.roop = 9999999;
		this.key = key;

		/** 指定回数分実行 */
		for (int i = 0; i < index; i++) {
			random.nextInt();
		}
	}

	/**
	 * nextInt実行
	 * 実行回数を数え、リセット回数に達したらリセットする
	 *
	 * @param max 上限(含まない)
	 * @return 0以上max未満の乱数
	 */
	public int nextInt(int max) {
		int res = this.random.nextInt(max);
		this.index++;
		// With roop 5, the fifth call gives 5 % 5 = 0 and triggers reset, so the sixth call draws
		// the same value as the first. A roop of 0 makes this modulo throw ArithmeticException.
		this.index = this.index % this.roop;

		/** 実行回数上限でリセット(補助) */
		if (this.index == 0) {
			reset();
		}

		return res;
	}

	/**
	 * 前回リセットからのnextInt()回数を返却
	 */
	public int getIndex() {
		return this.index;
	}

	/**
	 * 乱数要素(計算機)再生成
	 */
	public void reset() {
		this.random = new Random(key);
		this.index = 0;
	}

	/**
	 * main(mainテスト用)
	 */
	public static void main(String[] args) {
		/** 指定範囲は0～8、前回0の状態でジェネレータ初期化(オリジナル)、リセット回数5 */
		RzRandom ran1 = new RzRandom(10000, 0, 5);

		/** round1～5迄実行 */
		System.out.println("round1:" + ran1.nextInt(9));
		System.out.println("round2:" + ran1.nextInt(9));
		System.out.println("round3:" + ran1.nextInt(9));
		System.out.println("round4:" + ran1.nextInt(9));
		System.out.println("round5:" + ran1.nextInt(9));
		/** round6～10迄実行 */
		System.out.println("round6:" + ran1.nextInt(9));
		System.out.println("round7:" + ran1.nextInt(9));
		System.out.println("round8:" + ran1.nextInt(9));
		System.out.println("round9:" + ran1.nextInt(9));
		System.out.println("round10:" + ran1.nextInt(9));

		/** 指定範囲は0～8、前回0の状態でジェネレータ初期化(オリジナル)、リセット回数5 */
		ran1 = new RzRandom(10000, 0, 5);

		/** round1～4迄実行 */
		System.out.println("round1:" + ran1.nextInt(9));
		System.out.println("round2:" + ran1.nextInt(9));
		System.out.println("round3:" + ran1.nextInt(9));
		System.out.println("round4:" + ran1.nextInt(9));
		/** 手数取得 */
		int saveindex = ran1.getIndex();
		/** 取得した手数の状態でジェネレータ初期化、リセット回数5 */
		ran1 = new RzRandom(10000, saveindex, 5);

		/** round5～10迄実行 */
		System.out.println("round5:" + ran1.nextInt(9));
		System.out.println("round6:" + ran1.nextInt(9));
		System.out.println("round7:" + ran1.nextInt(9));
		System.out.println("round8:" + ran1.nextInt(9));
		System.out.println("round9:" + ran1.nextInt(9));
		System.out.println("round10:" + ran1.nextInt(9));

	}
}
