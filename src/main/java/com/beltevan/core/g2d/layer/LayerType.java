/*
 * Kinds of layer; LayerArray creates and places only the first five.
 */
package com.beltevan.core.g2d.layer;

public enum LayerType {
	BACKGROUND, ACTOR, FOREGROUND, SYSTEM, EFFECT, HD_ACTOR, HD_SYSTEM
}

/*
 *
 * HD_ACTOR・・・HD解像度のActor用レイヤー、
 * HD_SYSTEM・・・HD解像度のSYSTEM用レイヤー
 *
 */
