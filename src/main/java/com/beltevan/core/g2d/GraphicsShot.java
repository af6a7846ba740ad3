/*
 * Adds named screenshots to the camera graphics. shotScreen copies the current off-screen image
 * into a map under a name, getShot returns that copy, and outPut writes it as a PNG file.
 * paintShot toggles a flag and steps a counter through the number of stored shots.
 */
package com.beltevan.core.g2d;

import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class GraphicsShot extends GraphicsCamera implements IF_ScreenEye {

	private Map<String, BufferedImage> shotMap;
	private Frame frame;
	private boolean paintShot = false;
	private int count = 0;
	GraphicsShotTest test;

	public GraphicsShot(GameFrame frame) {
		super(frame);
		shotMap = new HashMap<>();
		this.frame = frame;
	}

	@Override
	public void shotScreen(String shotName) {
		// Taken between renders, the copy holds the last painted frame, after any filter, at
		// reference resolution. Reusing a name replaces the earlier shot.
		BufferedImage shot = new BufferedImage(graphicsResolution.width, graphicsResolution.height,
				BufferedImage.TYPE_INT_RGB);
		Graphics2D shotG = shot.createGraphics();
		shotG.drawImage(offScreenImage, 0, 0, null);
		shotG.dispose();
		shotMap.put(shotName, shot);
	}

	public void paintShot() {
		if (!(shotMap.size() > 0)) {
			return;
		}
		if (paintShot) {
			// With two shots stored, the first call turns the flag on, the second sets count to 1,
			// and the third reaches 2 and resets both.
			count++;
			if (count == shotMap.size()) {
				paintShot = false;
				count = 0;
			}
		} else {
			paintShot = true;
		}
	}

	@Override
	public BufferedImage getShot(String shotName) {
		return shotMap.get(shotName);
	}

	public void outPut(GraphicsShotTest test) {
		this.test = test;
	}

	@Override
	public void outPut(String shotName) {
		try {// 出力
			// The name plus ".png" becomes the file path. An unknown name passes null to
			// ImageIO.write, which throws, and like any other failure the error is only printed.
			ImageIO.write(getShot(shotName), "png",
					new File(shotName + ".png"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
