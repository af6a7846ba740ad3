package com.beltevan.core.g2d.io;

/**
 * preloadの終了を検知するためのリスナ
 *
 */
public interface PreloadListener {

	/**
	 * マニフェストによる指示が終わった時に呼び出される
	 */
	public void endPreload();
}
