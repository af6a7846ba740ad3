/*
 * Reads images from one archive file named imgbin in the working directory, opened once through
 * BinaryReader when the object is built. All three readImage overloads reduce to a lookup by bare
 * name: the directory argument is ignored and a File contributes only its last path element. The
 * bytes found are decoded with ImageIO.
 */
package com.beltevan.core.g2d.io;

import com.beltevan.core.util.BinaryReader;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.imageio.ImageIO;

public class SerializedBinaryImageReader implements ImageReader {

	private BinaryReader reader;

	public SerializedBinaryImageReader() {

		try {
			// On failure reader stays null, and every later read throws FileNotFoundException.
			this.reader = new BinaryReader(new File("imgbin"));
		} catch (FileNotFoundException e) {
			System.err.println(e.getMessage());
		} catch(IOException e) {

			// Any other IOException also leaves reader null.
			System.err.println("画像ファイル読み込みエラー");
		}

	}

	@Override
	public BufferedImage readImage(String filename, File dir)
			throws FileNotFoundException, IOException {

		return readImage(filename);
	}

	@Override
	public BufferedImage readImage(File file)
			throws FileNotFoundException, IOException {

		// new File("img/a.png") is looked up as "a.png".
		return readImage(file.getName());
	}

	@Override
	public BufferedImage readImage(String filename)
			throws FileNotFoundException, IOException {

		if(reader == null) throw new FileNotFoundException("imgbin");
		byte[] bytearray = reader.readFile(filename);

		BufferedImage parent = null;
		BufferedInputStream bis = new BufferedInputStream(new ByteArrayInputStream(bytearray));
		// ImageIO.read returns null if the bytes are not a format it can decode.
		parent = ImageIO.read(bis);
		bis.close();

		return parent;
	}

	@Override
	public void close() {

		try {
			// Does nothing when the archive was never opened; close failures are printed, not
			// thrown.
			if(reader != null) reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
