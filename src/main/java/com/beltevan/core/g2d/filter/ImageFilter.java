/*
 * Applies a per-pixel conversion, supplied by subclasses through convert, to a rectangle of an
 * image and writes the result back into the same image, which is also returned. filtering copies
 * every pixel into a row-major array, converts only those inside the range, then stores the whole
 * array back.
 */
package com.beltevan.core.g2d.filter;

import com.beltevan.core.util.Range;

import java.awt.Point;
import java.awt.image.BufferedImage;

/**
 * 範囲を指定してフィルタリングをかける
 *
 */
public abstract class ImageFilter {

	public final BufferedImage filtering(BufferedImage bimg, Range range) {

		int width = bimg.getWidth();
		int height = bimg.getHeight();

		int[] rgb_before = new int[width * height];
		rgb_before = bimg.getRGB(0, 0, width, height, rgb_before, 0, width);

		Point first = range.getFirstPoint();
		Point last = range.getLastPoint();

		// Rows from first.y and columns from first.x are included; last.y and last.x are excluded.
		// Pixel (x=3, y=2) of a 100-wide image sits at index 203.
		for(int i = first.y; i < last.y; i++) {

			for(int j = first.x; j < last.x; j++) {

				int index = width * i + j;

				rgb_before[index] = convert(rgb_before[index]);
			}
		}

		bimg.setRGB(0, 0, bimg.getWidth(), bimg.getHeight(), rgb_before, 0, width);
		return bimg;
	}

	protected abstract int convert(int rgb);
}
