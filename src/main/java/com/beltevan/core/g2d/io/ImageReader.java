/*
 * Contract for turning a file name, a name within a directory, or a File into a decoded image,
 * with close releasing whatever the implementation holds; DefaultImageReader and
 * SerializedBinaryImageReader implement it.
 */
package com.beltevan.core.g2d.io;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface ImageReader {

	public abstract BufferedImage readImage(String filename)
		throws FileNotFoundException, IOException;

	public abstract BufferedImage readImage(String filename, File dir)
		throws FileNotFoundException, IOException;

	public abstract BufferedImage readImage(File file)
		 throws FileNotFoundException, IOException;

	public void close();
}
