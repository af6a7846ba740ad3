package com.beltevan.core.actor.mover;

/**
 * {@link Mover}を持つクラスが実装するインターフェースです。
 * <br /><br />
 * カンタンに言うと、{@link Mover}は自分が持つ{@link MoverMaster}のオブジェクトを介して、
 * 座標の伝達を行います。
 *
 */
public interface MoverMaster {

	/**
	 * 自分が保持すべき座標を、指定のX,Y座標に設定してもらいます。
	 * <br />
	 * この座標は、{@link Mover}に入れた{@link MoverPattern}
	 * から、使用者を介して送られるものなので、
	 * 実際にオブジェクトを描画する際、場合によっては、
	 * カメラやマップのシミュレーションなどを通して計算しなくてはならないので
	 * そういった場合の拡張性のために、外部へ返すようにしています。
	 * @param x 座標指定のX軸
	 * @param y 座標指定のY軸
	 */
	public void sendLoc(double x, double y);

}
