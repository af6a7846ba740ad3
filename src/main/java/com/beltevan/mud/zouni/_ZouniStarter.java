/*
 * Program entry and scene wiring for the zouni game. main opens a 640x480 frame with an
 * ImageHolder table. The constructor prepares the effect engine, builds a ZouniEngine that shares
 * the key history and effects, initialises the camera and engine, and then starts the frame timer.
 * Each frame the base class runs first, then the game logic, then the effects.
 */
package com.beltevan.mud.zouni;

import com.beltevan.core.effect.pic.PictureEffectEngine;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GraphicsCamera;
import com.beltevan.core.g2d.ImageTable;
import com.beltevan.core.g2d.io.ImageHolder;
import com.beltevan.core.g2d.io.ImageManifest;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.mud.IF_Scene;
import com.beltevan.mud.QFrame;
import com.beltevan.mud.SceneStarterBase;
import com.beltevan.mud.SimpleEngine;

/**********************************************************
 * 雑煮チェッカーマイン
 **********************************************************/
public class _ZouniStarter extends SceneStarterBase implements IF_Scene {
	private PictureEffectEngine effect = new PictureEffectEngine();
	private SimpleEngine bengine;
	
	public static void main(String[] args) {
		ImageTable table = new ImageHolder();
		new _ZouniStarter(new QFrame(640, 480, true, false, "雑煮君ゲーム"), table);
	}
	
	/** スターター 
	 * @param frame
	 * @param table
	 */
	public _ZouniStarter(GameFrame frame, ImageTable table){
		super(frame, table);
		
		// The effect engine gets the task manager and is initialised before it is handed to the
		// game engine.
		effect.setTaskManager(taskmanager);
		effect.init();
		
		bengine = new ZouniEngine(keyHistory, effect);
	
		init();
		// The timer starts only after init, so the first frameProcess finds the camera and engine
		// ready.
		FlexTimer.timerStart(this, 1);
		FlexTimer.setMaster(this);
	}
	
	/** 初期化
	 * 
	 */
	private void init(){
		((GraphicsCamera)g).init();
		bengine.init(taskmanager ,(GraphicsCamera)g);
	}
	
	/** メインゲームループ 
	 * @see com.beltevan.mud.SceneStarterBase#frameProcess(int)
	 */
	public void frameProcess(int frameCount) {
		// Base processing runs before the game logic each frame.
		super.frameProcess(frameCount);
		
		bengine.engineLogic();
		effect.logicCall();
	}
	
	//// ダミー
	public void init(GraphicsCamera g){}
	/**
	 * Intentionally empty; the real logic runs through bengine in frameProcess.
	 */
	public void engineLogic() {
	}
	/**
	 * The task manager serves as this scene's layer array.
	 */
	public LayerArray getLayerArray(){
		return taskmanager;
	}
	public ImageManifest getManifestSet() {
		return null;
	}
}
