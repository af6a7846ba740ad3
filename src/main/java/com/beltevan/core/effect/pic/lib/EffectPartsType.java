package com.beltevan.core.effect.pic.lib;

//////////////////
//ピクチャー表示・遷移エフェクトタイプ
/////
public enum EffectPartsType {

	//開始タイミング指定 -----------------------------------
	//ランダム
	RANDOM,
	
	//ウェーブ
	WAVE,
	
	//一発
	MOMENT,

	//両端から
	SIDE,

	//水平スライド
	SLIDE_HORIZON,

	//カタラクタ
	CATARACT,

	//垂直スライド
	SLIDE_PERPENDICULAR,

	//画面右
	RIGHT,

	//画面左
	LEFT,

	//画面上
	UP,

	//画面下
	DOWN,
	//---------------------------------------------
	
	//色エフェクト一覧
	//黒のフェードイン
	FADEIN_BLACK,
	//黒のフェードアウト
	FADEOUT_BLACK,
	//白のフェードイン
	FADEIN_WHITE,
	//白のフェードアウト
	FADEOUT_WHITE,
	//スイム黒色指定
	SWIM_BLACK,
	//フィルタ黒色指定
	FILTER_BLACK,
	//フィルタ白色指定
	FILTER_WHITE,
	//クリア
	CLEAR,
	//スイム白色指定
	SWIM_WHITE,
	//スイム赤色指定
	SWIM_RED,
	/**
	 * Only the constants before FADEIN_BLACK have a picture timeline; the test cycle relies on
	 * that order.
	 */
	;
	
	
	
}
