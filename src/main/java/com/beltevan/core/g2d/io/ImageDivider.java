/*
 * Cuts an image into a grid of equal tiles, copies each into a new image compatible with the
 * default screen device, and returns them in a map keyed by generated names. The graphics
 * configuration is looked up once when the class loads. createNameAfterDivide builds the tile keys
 * and is also used by ImageHolder when it releases tiles.
 */
package com.beltevan.core.g2d.io;

import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

public class ImageDivider {

    /**
     * Obtained from the default screen device, so loading this class in a headless environment
     * throws HeadlessException.
     */
    private static final GraphicsConfiguration gc;

    static {

    	GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice gd = ge.getDefaultScreenDevice();
        gc = gd.getDefaultConfiguration();
    }

    Runtime runtime = Runtime.getRuntime();

    /*
     * division BufferedImage
     * ハードウェアに親和性の高い状態で分割する
     */
    public Map<String, BufferedImage> divideImage(
    	String nickname, BufferedImage bimg, int divx, int divy) {

		Map<String, BufferedImage> bImages = new HashMap<String, BufferedImage>();

		//画像の幅、高さ取得
		int imageW = bimg.getWidth();
		int imageH = bimg.getHeight();

		//画像の透明度の種類を取得
		int transparency = bimg.getColorModel().getTransparency();

		//分割後の画像のサイズ
		int size_x = imageW / divx;
		// Integer division: a 100-pixel width cut into 3 gives 33-pixel tiles and the last pixel
		// column lands in no tile; a count of zero throws ArithmeticException.
		int size_y = imageH / divy;

		/**
		 * divide image and copy to another image.
		 */
		for(int x = 0; x < divx; x++) {

			for(int y = 0; y < divy; y++) {

				BufferedImage copyimage = gc.createCompatibleImage(size_x, size_y, transparency);
				Graphics2D g2d = copyimage.createGraphics();
				// Drawing the source at a negative offset moves the wanted tile to the origin;
				// with 32-pixel tiles, tile (2,1) draws the source at (-64,-32) and the rest is
				// clipped.
				g2d.drawImage(bimg, -x * size_x, -y * size_y, null);
				g2d.dispose();

				String dividedImgName = createNameAfterDivide(nickname, x, y);
				bImages.put(dividedImgName, copyimage);

				// The top-left tile is also stored under the bare nickname, so one image object
				// sits under two keys.
				if(x == 0 && y == 0) {
					bImages.put(nickname, copyimage);
				}
			}
		}

		// Frees resources cached for the source image; the caller's image stays usable and is
		// rebuilt when needed.
		bimg.flush();

		return bImages;
	}

	/**
	 * Key format is nickname_x_y, e.g. ("hero.png", 2, 1) gives "hero.png_2_1".
	 */
	public String createNameAfterDivide(
		String nickname, int x, int y) {

		StringBuilder builder = new StringBuilder(nickname);
		builder.append("_");
		builder.append(x);
		builder.append("_");
		builder.append(y);

		return builder.toString();
	}
}
