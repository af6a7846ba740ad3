package com.beltevan.core.g2d;

import java.awt.image.BufferedImage;

/**
 * スクリーンショット機能
 */
public interface IF_ScreenEye {
	/**
	 * ゲーム画面を読み込むためのメソッド
	 * @param shotName 保存する名前
	 */
	public void shotScreen(String shotName);
	/**
	 * 読み込んだ画面を取り出す
	 * @param shotName 呼び出したい画面
	 */
	public BufferedImage getShot(String shotName);
	/**
	 * 書き出す。
	 * @param shotName 書き出すファイル名。拡張子はシステム側で入れる
	 */
	public void outPut(String shotName);
}
