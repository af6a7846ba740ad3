package com.beltevan.core.g2d;

import java.awt.image.BufferedImage;

/**
 * Image cache keyed by file path, with loaded images looked up by name.
 */
public interface ImageTable {
	public void read(final String filepath);
	/**
	 * divx and divy are the numbers of pieces the image is split into across and down.
	 */
	public void read(final String filepath,int divx,int divy);
	public void read(final String filepath,BufferedImage image);
	public void read(final String filepath,BufferedImage image,int divx,int divy);
	public void release(String filename, int divx, int divy);
	public boolean contains(String nickname);
	public BufferedImage image(String filename);
	public void endProcess();
}
