/*
 * Scenario holder that keeps the key history it is given and, once init has run, the actor master.
 * Each engineLogic call advances the LagMaker once, and invoke does nothing.
 */
package com.beltevan.mud;

import com.beltevan.core.actor.ActorMaster;
import com.beltevan.core.effect.pic.PictureEffectEngine;
import com.beltevan.core.g2d.GraphicsCamera;
import com.beltevan.core.util.LagMaker;
import com.beltevan.core.util.LagTaskUser;

/**
 * 1シナリオを管理するクラスです
 *
 */
public class SimpleEngine implements LagTaskUser {


	protected ActorMaster master;

	private LagMaker lag = new LagMaker();


	protected KeyHistory keyHistory;

	/**
	 * コンストラクタ
	 * @param keyHistory
	 * @param picEngine
	 */
	public SimpleEngine(KeyHistory keyHistory,PictureEffectEngine picEngine) {
		super();

		this.keyHistory = keyHistory;

	}

	/**
	 * 毎フレームのロジック処理
	 */
	public void engineLogic() {

		this.lag.update();
	}

	/**
	 * Scene移行時の初期化処理
	 */
	public void init(ActorMaster master, GraphicsCamera camera) {

		// master stays null until init runs, so any code that uses it must run after init.
		this.master = master;

	}

	@Override
	public void invoke(String methodID) {

	}

}
