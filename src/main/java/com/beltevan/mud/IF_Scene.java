/*
 * Contract for a scene: init takes a camera, engineLogic updates its logic, and it exposes its
 * drawing layers and its image set.
 */
package com.beltevan.mud;

import com.beltevan.core.g2d.GraphicsCamera;
import com.beltevan.core.g2d.io.ImageManifest;
import com.beltevan.core.g2d.layer.LayerArray;

public interface IF_Scene
{
	/**
	 * ロジックを更新
	 */
	public void engineLogic();

	/**
	 * カメラを受け取って初期化
	 */
	public void init(GraphicsCamera camera);

	/**
	 * 描画レイヤー
	 */
	public LayerArray getLayerArray();
	
	/**
	 * 使用画像
	 */
	public ImageManifest getManifestSet();
}
