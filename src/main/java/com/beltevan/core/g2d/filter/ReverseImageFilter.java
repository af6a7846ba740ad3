/*
 * Inverts each filtered pixel's colour bits after setting its alpha byte to all ones.
 */
package com.beltevan.core.g2d.filter;

public class ReverseImageFilter extends ImageFilter {

	@Override
	protected int convert(int rgb) {

		int before = 0xFF000000 | rgb;
		return ~before;
	}
}
