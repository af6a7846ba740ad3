package com.beltevan.core.actor;

import com.beltevan.core.g2d.layer.LayerType;

/* Actableのjava doc*//**
 * アクタブルな機能を提供します。
 * <br>
 * getLayerType, update, remove のメソッドを定義します。
 * <br>
 */
public interface Actable {

	/**
	 * このアクターの種別名を取得します。
	 * @return LayerType
	 */
	public LayerType getLayerType();

	/**
	 * アップデートを実行する時に実行されるメソッドです。
	 */
	public void update();

	/**
	 * アクターを削除する時に実行されるメソッドです。
	 */
	public void remove();


}/* end of Actable*/
