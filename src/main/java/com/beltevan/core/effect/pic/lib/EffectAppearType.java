package com.beltevan.core.effect.pic.lib;

//////////////////
//ピクチャー表示タイプ
/////
public enum EffectAppearType {
	//追加のみ
	NORMAL,
	
	//追加後、ズーム
	ZOOM,
	
	//追加後、ズーム最大化
	ZOOM_BIG,
	
	//追加後、縮小
	REDUCTION,
	
	//追加後、アルファ変化
	ALPHA,
	
	//追加後、回転追加
	ROTATE,
	
	/**
	 * ROTATE_REDUCTION and ROTATE_ZOOM are chosen by the test's middle-click cycle.
	 */
	ROTATE_REDUCTION,
	ROTATE_ZOOM,
	;
}
