/*
 * Loads an image file by reading all its bytes into memory and decoding them with ImageIO. The
 * name-only and directory-plus-name overloads build a File and pass it to readImage(File), which
 * calls fileToByteArray and then readImgByByteArray. close does nothing because no resource is
 * kept between calls.
 */
package com.beltevan.core.g2d.io;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * 特定のディレクトリ以下から
 * 画像を探して読み込むクラス
 *
 */
public class DefaultImageReader implements ImageReader {

	private static final int BUFFER_SIZE = 8192;

	@Override
	public BufferedImage readImage(String filename)
		throws FileNotFoundException, IOException {

		File file = new File(filename);
		return readImage(file);
	}

	@Override
	public BufferedImage readImage(String filename, File dir)
		throws FileNotFoundException, IOException {

		// Fails with IllegalArgumentException before any file is touched when dir is missing or is
		// a plain file.
		if(!dir.isDirectory()) {

			throw new IllegalArgumentException(dir + "はディレクトリでなくてはなりません");
		}

		File file = new File(dir, filename);
		return readImage(file);
	}

	@Override
	public BufferedImage readImage(File file)
		throws FileNotFoundException, IOException {

		byte[] bytearray = fileToByteArray(file);
		return readImgByByteArray(bytearray);
	}

	private byte[] fileToByteArray(File f)
		throws FileNotFoundException, IOException {

		BufferedInputStream bis = null;
		ByteArrayOutputStream out = null;
		try {

			byte[] buffer = new byte[BUFFER_SIZE];
			bis = new BufferedInputStream(new FileInputStream(f));
			out = new ByteArrayOutputStream();

			int size;
			while((size = bis.read(buffer)) != -1) {

				out.write(buffer, 0, size);
			}
			out.flush();
			return out.toByteArray();
		} finally {

			// Close failures are swallowed so that an exception from the read loop, such as a
			// missing file, is the one the caller sees.
			try { if(bis != null)  bis.close(); } catch(IOException e) {}
			try { if(out != null)  out.close(); } catch(IOException e) {}
		}
	}

	private BufferedImage readImgByByteArray(byte[] imageByte) throws IOException {

		BufferedImage parent = null;
		BufferedInputStream bis = new BufferedInputStream(new ByteArrayInputStream(imageByte));
		// ImageIO.read returns null when no installed reader recognises the bytes, so callers can
		// receive null instead of an exception.
		parent = ImageIO.read(bis);
		bis.close();

		return parent;
	}

	@Override
	public void close() {}
}
