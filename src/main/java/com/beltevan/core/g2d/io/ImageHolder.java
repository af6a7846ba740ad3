/*
 * Keeps loaded images in memory as named tiles and serves them by name. read takes an image from
 * the caller or from a shared SerializedBinaryImageReader, cuts it with the shared ImageDivider,
 * and stores every tile plus the top-left tile under the plain name. image asks
 * GameSystem.readImage to load a name it lacks, and release removes a name's tiles again.
 */
package com.beltevan.core.g2d.io;

import com.beltevan.core.GameSystem;
import com.beltevan.core.g2d.ImageTable;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ImageHolder implements ImageTable {

	/**
	 * Static, so every instance shares this reader; it ignores the directory argument, so baseDir
	 * does not change where images come from.
	 */
	private static ImageReader imgReader = new SerializedBinaryImageReader();
	private static ImageDivider imgDivider = new ImageDivider();

	private File baseDir;
	private Map<String, BufferedImage> images = new HashMap<String, BufferedImage>();

	public ImageHolder() {

		// Defaults to an "image" folder under the working directory.
		this(new File(System.getProperty("user.dir"), "image"));
	}

	public ImageHolder(String baseDirPath) {

		this(new File(System.getProperty("user.dir"), baseDirPath));
	}

	public ImageHolder(File dir) {

		this.baseDir = dir;
	}

	@Override
	public void read(String filepath) {

		this.read(filepath, 1, 1);
	}

	@Override
	public void read(String filepath, int divx, int divy) {

		this.read(filepath, null, divx, divy);
	}

	@Override
	public void read(String filepath, BufferedImage image) {

		// Stores the image undivided, replacing any entry of that name.
		images.put(filepath, image);
	}

	@Override
	public void read(String filepath, BufferedImage image, int divx, int divy) {

		// A name already loaded is skipped, except "result", which is divided and stored again on
		// every call.
		if(images.containsKey(filepath) && !filepath.equals("result")) return;

		try {

			BufferedImage bimg = (image != null) ? image : imgReader.readImage(filepath, baseDir);
			// With a 1 by 1 division the map holds both the plain name and name_0_0, pointing to
			// the same image.
			Map<String, BufferedImage> crrimages = imgDivider.divideImage(filepath, bimg, divx, divy);
			images.putAll(crrimages);

		} catch(FileNotFoundException e) {

			// Load errors are only printed; nothing is stored, so a later image call for this name
			// attempts a load again.
			System.err.println(filepath + "が見つからないか、マニフェストおよびIDDから" + filepath + "を削除してください");
		} catch(IOException e) {

			System.err.println(e.getMessage());
			System.err.println(filepath + " 読みこみエラー");
		}
	}

	@Override
	public BufferedImage image(String filename) {

		if(filename == null) {

			return null;
		}

		if(!images.containsKey(filename)) {

			StringBuilder basename = new StringBuilder(filename);
			System.err.println("オートリード発動　→　" + basename);
			System.err.println("できればマニフェストに登録してくれい");

			// Assumes a three-letter extension: anything after it is cut off before loading, e.g.
			// "a.png_0_1" becomes "a.png". A name with no dot is read as it is.
			int dotIndex = basename.lastIndexOf(".");
			if(dotIndex != -1 && dotIndex != basename.length() - 4) {//拡張子の後ろに付いた文字を取り除いて読む

				basename.delete(dotIndex + 4, basename.length());
				GameSystem.readImage(basename.toString());
			} else {

				GameSystem.readImage(basename.toString());
			}
		}

		// Returns null if the name is still absent after the load attempt.
		return images.get(filename);
	}

	@Override
	public void release(String basename, int divx, int divy) {

		// The counts must match those used when reading, or tiles outside them stay in memory;
		// names not present are ignored.
		for(int i = 0; i < divx; i++) {
			for(int j = 0; j < divy; j++) {

				if(i == 0 && j == 0) {

					releaseCrrNickName(basename);
				}
				releaseCrrNickName(imgDivider.createNameAfterDivide(basename, i, j));
			}
		}
	}

	private void releaseCrrNickName(String nickname) {

		if(images.containsKey(nickname)) {

			BufferedImage image = images.get(nickname);
			image.flush();
			image = null;
			images.remove(nickname);
		}
	}

	@Override
	public boolean contains(String nickname) {

		return images.containsKey(nickname);
	}

	@Override
	public void endProcess() {

		// Closes the static reader shared by every ImageHolder, not just this one.
		imgReader.close();
	}
}
