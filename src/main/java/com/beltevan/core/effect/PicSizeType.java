/*
 * Picture sizes, which PicInfo turns into x and y values.
 */
package com.beltevan.core.effect;

public enum PicSizeType{
SMALL,
MIDIUM,
BIG;
}
