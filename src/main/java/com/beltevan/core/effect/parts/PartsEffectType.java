/*
 * Effect names; the declaration order sets the order that change cycles through.
 */
package com.beltevan.core.effect.parts;

public enum PartsEffectType {
	AUTUMN,
	BLACK_SQUARE_SKEW,
	BLACK_SQUARE_SIDE,
	BLACK_SQUARE_DEEP,
}
