package com.beltevan.core.actor;

import com.beltevan.core.actor.transform.TransformSeed;
import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Color;

/* Actor Masterのjava doc*//**
 * アクタに提供するセットを定義します。
 * <p>
 *
 */
public interface ActorMaster {

	/**
	 * StringActorのタスクを追加します。
	 * <br>
	 * @param id
	 * @param x
	 * @param y
	 * @param layerNumber レイヤーナンバー
	 * @param type タイプ
	 * @param string 文字列
	 */
	public void addStringTask(String id, int x, int y, int layerNumber, LayerType type, String string);

	/**
	 * ArcActorのタスクを追加します。
	 * @param id
	 * @param x
	 * @param y
	 * @param layerNumber レイヤーナンバー
	 * @param type タイプ
	 * @param width 扇形の幅
	 * @param height 扇形の高さ
	 * @param startAngle 扇形の角度のスタート地点
	 * @param arcAngle 扇形の角度のうち書く部分の角度
	 * @param color 色
	 * @param filled 埋めるのかどうか
	 */
	public void addArcTask(String id, int x, int y, int layerNumber,
				LayerType type, int width, int height, int startAngle, int arcAngle, Color color, boolean filled);

	/**
	 * LineActorのタスクを追加します。
	 * @param id
	 * @param x
	 * @param y
	 * @param layerNumber レイヤーナンバー
	 * @param type タイプ
	 * @param toX 線の終着点X
	 * @param toY 線の終着点Y
	 * @param color 色
	 */
	public void addLineTask(String id, int x, int y, int layerNumber, LayerType type, int toX, int toY, Color color);

	/**
	 * OvalActorのタスクを追加します。
	 * @param id
	 * @param x
	 * @param y
	 * @param layerNumber レイヤーナンバー
	 * @param type タイプ
	 * @param width 幅
	 * @param height 高さ
	 * @param color 色
	 * @param filled フィルです
	 */
	public void addOvalTask(String id, int x, int y, int layerNumber, LayerType type, int width, int height, Color color, boolean filled);

	/**
	 * RectActorのタスクを追加します。
	 * @param id
	 * @param x
	 * @param y
	 * @param layerNumber レイヤーナンバー
	 * @param type タイプ
	 * @param width 幅
	 * @param height 高さ
	 * @param color 色
	 * @param filled フィルです
	 */
	public void addRectTask(String id, int x, int y, int layerNumber, LayerType type, int width, int height, Color color, boolean filled);

	/**
	 * PolygonActorのタスクを追加します。
	 * @param id
	 * @param x
	 * @param y
	 * @param layerNumber レイヤーナンバー
	 * @param type タイプ
	 * @param xPoints 点のX座標
	 * @param yPoints 点のY座標
	 * @param color 色
	 * @param filled フィルです
	 */
	public void addPolygonTask(String id, int x, int y, int layerNumber, LayerType type, int[] xPoints, int[] yPoints, Color color, boolean filled);

	/**
	 * RoundRectActorのタスクを追加します。
	 * <br>これはRoundです。
	 * @param id
	 * @param x
	 * @param y
	 * @param layerNumber レイヤーナンバー
	 * @param type タイプ
	 * @param    width   幅
     * @param    height  高さ
     * @param    arcWidth 角の弧の幅
     * @param    arcHeight 角の弧の高さ
	 * @param color 色
	 * @param filled フィルです
	 */
	public void addRoundRectTask(String id, int x, int y, int layerNumber, LayerType type,
			int width, int height, int arcWidth, int arcHeight,
			Color color, boolean filled);

	/**
	 * ImageActorのタスクを追加します。
	 * <br>
	 * @param id
	 * @param x
	 * @param y
	 * @param layerNumber レイヤーナンバー
	 * @param type タイプ
	 * @param imageName 画像名
	 */
	public void addImageTask(String id, int x, int y, int layerNumber, LayerType type, String imageName);

	/**
	 * 指定したタスクを開放します。
	 * @param id
	 */
	public void removeTask(String id);


	/**
	 * アクターの位置、レイヤーナンバーを（移動分も含め）更新されます。
	 * <br>
	 * @param id
	 * @param x
	 * @param y
	 * @param layerNumber
	 * @param type
	 */
	public void setLocationOnTheTask(String id, double x, double y, int layerNumber, LayerType type);

	/**
	 * アクターの変形情報を更新します。
	 * <br>
	 * @param id
	 * @param seed
	 */
	public void setTransformOnTheTask(String id, TransformSeed seed);

	/**
	 * アクターのアルファ値を更新します。
	 * <br>
	 * @param id
	 * @param alpha
	 */
	public void setAlphaOnTheTask(String id, Float alpha);

	/**
	 * ImageActorの画像をセットします。
	 * <br>
	 * @param id KEY
	 * @param imageName
	 */
	public void setImageOnTheImageTask(String id, String imageName);

	/**
	 * ActorSEEDを更新します。
	 * @param seed
	 */
	public void setActorSeedOnTheTask(String id, ActorSeed seed);

	/**
	 * Stringを更新します。
	 * @param id String
	 * @param seed StringActorSeed
	 */
	public void setStringActorSeedOnTheTask(String id, StringActorSeed seed);

	/**
	 * ArcActorを更新します。
	 * @param id String
	 * @param seed ArcActorSeed
	 */
	public void setArcActorSeedOnTheTask(String id, ArcActorSeed seed);

	/**
	 * LineActorを更新します。
	 * @param id String
	 * @param seed LineActorSeed
	 */
	public void setLineActorSeedOnTheTask(String id, LineActorSeed seed);

	/**
	 * OvalActorを更新します。
	 * @param id String
	 * @param seed OvalActorSeed
	 */
	public void setOvalActorSeedOnTheTask(String id, OvalActorSeed seed);

	/**
	 * RectActorを更新します。
	 * @param id String
	 * @param seed RectActorSeed
	 */
	public void setRectActorSeedOnTheTask(String id, RectActorSeed seed);

	/**
	 * PolygonActorを更新します。
	 * @param id String
	 * @param seed PolygonActorSeed
	 */
	public void setPolygonActorSeedOnTheTask(String id, PolygonActorSeed seed);

	/**
	 * RoundRectActorを更新します。
	 * @param id String
	 * @param seed RoundRectActorSeed
	 */
	public void setRoundRectActorSeedOnTheTask(String id, RoundRectActorSeed seed);

	/**
	 * レイヤーの値を決定します。
	 * <br>LayerType同士の相関関係を表します。
	 *
	 * @param type
	 * @return int
	 */
	public int decideLayer(LayerType type);

	/**
	 * レイヤーの移動値を変更します。
	 * @param type
	 * @param layerNumber
	 * @param rate
	 */
	public void setLayerMoveRate(LayerType type, int layerNumber, int rate);

}/* end of Actor Master*/
