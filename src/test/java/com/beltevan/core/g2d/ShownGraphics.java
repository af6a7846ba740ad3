package com.beltevan.core.g2d;

/**
 * The OLDGraphics host the effect starters build, with what it drew and the tasks it holds in
 * reach of the tests.
 */
public class ShownGraphics extends OLDGraphics {

	public ShownGraphics(GameFrame frame) {
		super(frame);
	}

	/** The colour drawn at (x, y) in the last render. */
	public int rgb(int x, int y) {
		// The alpha byte is masked off so colours compare as plain RGB.
		return offScreenImage.getRGB(x, y) & 0xffffff;
	}

	public int taskSize() {
		return taskmanager.taskSize();
	}
}
