/*
 * Connects a game frame to the logic timer. Keyboard events reach the shared Key through a
 * KeyInput listener, and each frameProcess call appends a copy of the current key state to
 * keyHistory.
 */
package com.beltevan.mud;

import com.beltevan.core.control.KeyInput;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GraphicsShot;
import com.beltevan.core.g2d.ImageTable;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.logicboard.AbstractTimerMaster;

/**
 * メインシーン用にエンジンと描画・キーI/O＋情報大括りのパッケージング
 */
public class SceneStarterBase extends AbstractTimerMaster {

	protected Key key = new Key();
	protected KeyHistory keyHistory = new KeyHistory();

	public SceneStarterBase(GameFrame frame, ImageTable imageTable) {
		super(new GraphicsShot(frame), new LayerArray());

		frame.addKeyListener(new KeyInput(this.key));


	}

	/*
	 * 毎フレームのキー状態を履歴に追加
	 */
	@Override
	protected void frameProcess(int frameCount) {

		// getKeyInfo returns a copy, and KeyHistory.add copies it again.
		this.keyHistory.add(this.key.getKeyInfo());

	}

}
