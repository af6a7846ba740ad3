package com.beltevan.core.actor.mover;

/**
 * {@link Point}の移動先を自動的に調べたりするためのクラスです。
 * <br /><br />
 * {@link Mover}は、自分の持っている{@link MoverPattern}が返す{@link Point}値に従って移動を行います。
 * <br /><br />
 * 何もしないパターンを作りたい場合は、<code>MoverPattern.findMov</code>が、<code>null</code>を返すようにしてください。
 *
 */
public interface MoverPattern {

	/**
	 * あなた自身の移動パターンを、フレームカウントを用いて調べ、
	 * 次フレームで何ピクセル移動すべきかを返します。
	 * <br /><br />
	 * 引数のフレームカウントが持つ意味は、あなた自身が決定できます。
	 * <br /><br />
	 * ただ、「次のフレームではどのように移動するように」といったものは、
	 * 最終移動地点からの深刻なずれを引き起こさない限り正常に動くので、
	 * なるべくそういった仕様にすることをお勧めします。
	 * <br /><br />
	 * ただ、到着地点を知っている移動ルーチンを仮定して書いている場合などは、ずらさないでください。
	 * <br />
	 * ずらしてしまうと、正常に動きません。
	 * @param frameCounter このアクターが何フレーム目であるかを、調べるためのフレームカウント
	 * @return 次フレームの移動距離
	 */
	public PointDouble findMov(int frameCounter);

}
