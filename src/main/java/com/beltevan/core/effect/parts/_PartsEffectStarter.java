/*
 * Demo entry that opens a GameFrame, loads the images the effects use, and feeds timer ticks and
 * key releases into a PartsEffectEngine. Releasing key 0 restarts the current effect and releasing
 * key 1 switches to the next one.
 */
package com.beltevan.core.effect.parts;

import com.beltevan.core.control.KeyInput;
import com.beltevan.core.control.KeyMaster;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.OLDGraphics;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;

public class _PartsEffectStarter implements TimerMaster, KeyMaster {

	private OLDGraphics graphics;
	private PartsEffectEngine engine;

	public _PartsEffectStarter(GameFrame frame) {
		frame.addKeyListener(this.key);
		this.graphics = new OLDGraphics(frame);
		// Images are read before the engine is built because the effect constructors already set
		// images such as clear.gif. The 3,2 and 12,2 arguments match the frame indices that the
		// effects put into image names.
		this.graphics.read("autumn_glass.gif", 3, 2);
		this.graphics.read("f-m.jpg");
		this.graphics.read("clear.gif");
		this.graphics.read("Effect_square.gif", 12 , 2);
		engine = new PartsEffectEngine(graphics);
		FlexTimer.timerStart(this,1.0F);
		FlexTimer.setMaster(this);
		engine.start();
	}

	/**
	 * スタートクラス
	 *
	 * @param args
	 */
	public static void main(String[] args) {

		GameFrame frame = new GameFrame(320 , 240 , 2.0 , true ,false);
		new _PartsEffectStarter(frame);

	}


	/**
	 * Field initialisers run before the constructor body, so key is already set when the
	 * constructor registers it with the frame.
	 */
	private KeyInput key = new KeyInput(this);
	@Override
	public void sendKey(Integer keyNumber, boolean keyPress) {
		if(keyNumber == 0) {
			if(keyPress == false) {
				engine.start();
			}
		}

		if(keyNumber == 1) {
			if(keyPress == false) {
				engine.change();
			}
		}

	}





	@Override
	public void logicCall() {
		this.engine.logicCall();
		this.graphics.render();
	}

	@Override
	public void logicCallNoView() {
	}

	@Override
	public void endProc() {
	}

}
