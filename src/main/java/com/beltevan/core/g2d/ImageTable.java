package com.beltevan.core.g2d;

import java.awt.image.BufferedImage;

/**
 * Image cache keyed by file path, with loaded images looked up by name.
 */
public interface ImageTable {
	public void read(final String filepath);
	/**
	 * highDigit and lowDigit are number arguments passed to read; their meaning depends on the
	 * implementation.
	 */
	public void read(final String filepath,int highDigit,int lowDigit);
	public void read(final String filepath,BufferedImage image);
	public void read(final String filepath,BufferedImage image,int startIndex,int endIndex);
	public void release(String filename, int startIndex, int endIndex);
	public boolean contains(String nickname);
	public BufferedImage image(String filename);
	public void endProcess();
}
