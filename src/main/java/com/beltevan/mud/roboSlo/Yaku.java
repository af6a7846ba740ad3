package com.beltevan.mud.roboSlo;

/**
 * 内部抽選で成立する役
 *
 */
public enum Yaku {

	//ハズレ
	NO_HIT,
	//リプレイ
	REPLAY,
	//ベル
	BELL,
	//スイカ
	SUIKA,
	//チェリー
	CHERRY,
	//BIG
	BIG_1,
	//REG
	REG_1,
}
