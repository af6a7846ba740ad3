/*
 * Entry point and scene host. main opens a 640x480 window and builds the scene. The constructor
 * registers two music tracks, the fourteen eat sounds and the boost sound, sets both volumes, then
 * builds the picture effect engine and the OnaraEngine. It initialises them and only then starts
 * the frame timer. Each frame, frameProcess runs the base processing, then the engine logic, then
 * the effect engine.
 */
package com.beltevan.mud.onara;

import com.beltevan.core.effect.pic.PictureEffectEngine;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GraphicsCamera;
import com.beltevan.core.g2d.ImageTable;
import com.beltevan.core.g2d.io.ImageHolder;
import com.beltevan.core.g2d.io.ImageManifest;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.sound.SoundPlayer;
import com.beltevan.mud.IF_Scene;
import com.beltevan.mud.QFrame;
import com.beltevan.mud.SceneStarterBase;
import com.beltevan.mud.SimpleEngine;

public class _OnaraStarter extends SceneStarterBase implements IF_Scene
{
	private PictureEffectEngine effect;
	private SimpleEngine bengine;
	
	public static void main(String[] args)
	{
		ImageTable table = new ImageHolder();
		new _OnaraStarter(
				new QFrame(640,480,true,false,"おなら！とうさん！！"),table);
	}
	

	public _OnaraStarter(GameFrame frame,ImageTable table) 
	{
		super(frame,table);
		SoundPlayer.setEndRoop("おならのテーマ.wav",6400);
		SoundPlayer.setEndRoop("おならOP.wav",6400);
		// These names must match the ones OnaraKun plays: SE_01 to SE_14 from getEatSeName, and
		// onara.wav on boost.
		SoundPlayer.addSE("SE_01.wav");
		SoundPlayer.addSE("SE_02.wav");
		SoundPlayer.addSE("SE_03.wav");
		SoundPlayer.addSE("SE_04.wav");
		SoundPlayer.addSE("SE_05.wav");
		SoundPlayer.addSE("SE_06.wav");
		SoundPlayer.addSE("SE_07.wav");
		SoundPlayer.addSE("SE_08.wav");
		SoundPlayer.addSE("SE_09.wav");
		SoundPlayer.addSE("SE_10.wav");
		SoundPlayer.addSE("SE_11.wav");
		SoundPlayer.addSE("SE_12.wav");
		SoundPlayer.addSE("SE_13.wav");
		SoundPlayer.addSE("SE_14.wav");
		SoundPlayer.addSE("onara.wav");
		SoundPlayer.setSEGain(-25.0f);
		SoundPlayer.setBGMGain(-22.0f);
		this.effect = new PictureEffectEngine();
		this.effect.setTaskManager(taskmanager);
		this.effect.init();
		// The engine takes the base class's key history and the effect engine, so both must exist
		// before this line.
		this.bengine = new OnaraEngine(super.keyHistory,this.effect);
		this.init();
		// The timer starts last, so the first frame finds the engine and effects already
		// initialised.
		FlexTimer.timerStart(this,1.0f);
		FlexTimer.setMaster(this);	
	}

	private void init() 
	{
		((GraphicsCamera)g).init();
		this.bengine.init(taskmanager,(GraphicsCamera)g);	
	}
	


	@Override
	public void frameProcess(int frameCount) 
	{
		super.frameProcess(frameCount);
		this.bengine.engineLogic();	
		this.effect.logicCall();
	}


	@Override
	public void engineLogic() 
	{
		
	}

	@Override
	public void init(GraphicsCamera g) {
		
	}


	@Override
	public LayerArray getLayerArray() 
	{
		return taskmanager;
	}


	@Override
	public ImageManifest getManifestSet() 
	{
		return null;
	}
}
