/*
 * Wires a picture effect engine and a SimpleEngine to the task manager, camera and key history
 * inherited from SceneStarterBase, then starts the frame timer with itself as master. Each frame
 * runs the base processing, then the engine's logic, then the effect logic.
 */
package com.beltevan.mud;

import com.beltevan.core.effect.pic.PictureEffectEngine;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GraphicsCamera;
import com.beltevan.core.g2d.ImageTable;
import com.beltevan.core.g2d.io.ImageHolder;
import com.beltevan.core.g2d.io.ImageManifest;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.logicboard.FlexTimer;

public class _MudStarter extends
		SceneStarterBase implements IF_Scene {

	private PictureEffectEngine effect = new PictureEffectEngine();
	private SimpleEngine bengine;

	public static void main( String[] args ){
		ImageTable table = new ImageHolder();
		new _MudStarter(new QFrame( true, false, 1.0), table );
	}

	public _MudStarter(GameFrame frame, ImageTable table) {
		super(frame, table);
		effect.setTaskManager(taskmanager);
		effect.init();

		// The engine must exist before init() below, which calls bengine.init with the task
		// manager and camera.
		bengine = new SimpleEngine(keyHistory, effect);

		init();

		// The timer is started last, after both engines are initialised.
		FlexTimer.timerStart(this, 1.0f);
		FlexTimer.setMaster(this);
	}

	private void init() {
		((GraphicsCamera)g).init();
		bengine.init(taskmanager, (GraphicsCamera) g);
	}

	@Override
	public void frameProcess(int frameCount) {
		super.frameProcess(frameCount);
		bengine.engineLogic();
		effect.logicCall();
	}

	@Override
	public void engineLogic() {

	}

	@Override
	public void init(GraphicsCamera g) {

	}


	@Override
	public LayerArray getLayerArray() {
		return taskmanager;
	}

	@Override
	public ImageManifest getManifestSet() {
		return null;
	}
}
