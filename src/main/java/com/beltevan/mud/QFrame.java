/*
 * Game window built on GameFrame, 320 by 240 unless the caller gives a size. Its icon is loaded
 * from image/quaternion.gif, a path resolved against the working directory.
 */
package com.beltevan.mud;

import com.beltevan.core.g2d.GameFrame;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 *
 * ゲームのコンテナフレームです。
 *
 */
public class QFrame extends GameFrame{

	private static final long serialVersionUID = -7734032153846574874L;



	/**
	 * 倍率を指定可
	 */
	public QFrame(boolean decorate, boolean fullScreen, double power) {
		// power is passed as the third GameFrame argument; the other constructors fix it at 1.0.
		super(320, 240, power, decorate, fullScreen, "Quaternion");

		Image headImage = new ImageIcon("image/quaternion.gif").getImage();
		this.setIconImage(headImage);
	}

	/**
	 * 倍率を1.0倍に固定
	 */
	public QFrame(boolean decorate, boolean fullScreen) {
		super(320, 240, 1.0, decorate, fullScreen, "Quaternion");

		Image headImage = new ImageIcon("image/quaternion.gif").getImage();
		this.setIconImage(headImage);
	}

	/**
	 * 倍率1.0倍、装飾・フルスクリーン指定あり
	 */
	public QFrame() {
		// Passes true for both decorate and fullScreen.
		super(320, 240, 1.0, true, true, "Quaternion");

		Image headImage = new ImageIcon("image/quaternion.gif").getImage();
		this.setIconImage(headImage);
	}

	/**
	 * サイズ指定可。
	 * @param width
	 * @param height
	 * @param decorate
	 * @param fullScreen
	 * @param title
	 */
	public QFrame(int width, int height, boolean decorate, boolean fullScreen, String title ){
		super(width, height, 1.0, decorate, fullScreen, title);

		Image headImage = new ImageIcon("image/quaternion.gif").getImage();
		this.setIconImage(headImage);
	}
}
