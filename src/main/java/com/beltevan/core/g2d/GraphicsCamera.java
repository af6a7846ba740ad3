/*
 * Adds a camera to GameGraphics. A Mover owned by this class holds the camera position, and each
 * render updates it first. The Mover reports positions back through sendLoc, which clamps them
 * against the background size and reference resolution and stores the negated result as the scene
 * offset. Reported positions are ignored until set(pattern) has been called once.
 */
package com.beltevan.core.g2d;

import com.beltevan.core.actor.mover.Mover;
import com.beltevan.core.actor.mover.MoverMaster;
import com.beltevan.core.actor.mover.MoverPattern;
import com.beltevan.core.actor.mover.MoverPatternImpl;
import com.beltevan.core.actor.mover.PointDouble;

import java.awt.Dimension;
import java.awt.Point;

/**
 * ゲームに視点の概念を持ち込んだ版でゲーム画面を扱う。<br>
 * MoverMasterとしての要件を, GameGraphicsからの拡張によって満たす。<br>
 * @see MoverMaster
 * @see GameGraphics
 */
public class GraphicsCamera extends GameGraphics implements MoverMaster {

	protected Mover mover;
	/**
	 * Default background of 1000x1000 until one of the setters changes it.
	 */
	protected Dimension backGroundSize = new Dimension(1000, 1000);
	/**
	 * Only set(pattern) turns this on; init and setCameraLocation leave it unchanged.
	 */
	protected boolean focusSet = false ;


	public GraphicsCamera(GameFrame frame) {
		super(frame);
		mover = new Mover(this);
		// Starts with an empty pattern.
		mover.set(new MoverPatternImpl());
	}

	public void set(MoverPattern pattern) {
		mover.set(pattern);
		focusSet = true;
	}


	/**
	 * 背景画像の幅を設定する。<br>
	 * 0以下を設定すると, カメラは動かない。<br>
	 *
	 * @param bgWidth
	 */
	public void setBackGroundWidth( int bgWidth )		{ backGroundSize.width = bgWidth;}
	public void setBackGroundHeight(int bgHeight)		{ backGroundSize.height = bgHeight;}
	/**
	 * Copies the values into the existing Dimension instead of keeping a reference to the
	 * argument.
	 */
	public void setBackGroundSize(Dimension backGroundSize) {this.backGroundSize.setSize(backGroundSize);}

	@Override
	public void render(PaintableArray paintable) {
		// The Mover is updated first, so the offset reported through sendLoc applies to this
		// frame's painting.
		mover.update();
		super.render(paintable);
	}

	@Override
	public void sendLoc(double x, double y) {
		if (focusSet) {
			// Example with a 640x480 reference and a 1000x1000 background: x is capped at 1000-960
			// = 40 and floored at -320, and y is capped at 520 and floored at -520.
			if (x >= backGroundSize.width - graphicsResolution.width * 3 / 2) { x = backGroundSize.width - graphicsResolution.width * 3 / 2; }
			if (x < -graphicsResolution.width / 2) { x = -graphicsResolution.width / 2; }
			// If the background is no wider than half the reference width, x is pinned to half
			// that width, overriding both earlier clamps. The height check below does the same for
			// y.
			if (graphicsResolution.width / 2 >= backGroundSize.width) { x = graphicsResolution.width / 2; }
			if (y >= backGroundSize.height - graphicsResolution.height) { y = backGroundSize.height - graphicsResolution.height; }
			if (y < -(backGroundSize.height - graphicsResolution.height)) { y = -backGroundSize.height + graphicsResolution.height; }
			if (graphicsResolution.height / 2 >= backGroundSize.height) { y = graphicsResolution.height / 2; }
			// The position is negated, so moving the camera right shifts the drawn scene left.
			focusMove(-x, -y);
		}
	}

	public void init() {
		mover.set(new Point(0, 0));
	}

	public void setCameraLocation(PointDouble cameraLoc) {
		mover.set(cameraLoc);
	}

	public Mover getMover() {
		return mover;
	}
}
