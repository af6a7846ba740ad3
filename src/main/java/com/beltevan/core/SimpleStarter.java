/*
 * Runs a small keyboard-driven demo. main builds a 320x240 frame, reads three images into an
 * ImageHolder, creates the starter and wires KeyInput to it. sendKey records direction and fire
 * flags and marks a change. On each frame, frameProcess calls move, which chooses moving patterns
 * for the player actor and the ball only after a change, then updates both actors. The constructor
 * starts the timer with this instance as master before main attaches the key listener.
 */
package com.beltevan.core;

import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.RectActor;
import com.beltevan.core.control.KeyInput;
import com.beltevan.core.control.KeyMaster;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GraphicsCamera;
import com.beltevan.core.g2d.ImageTable;
import com.beltevan.core.g2d.io.ImageHolder;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.gamepad.KeyChecker;
import com.beltevan.core.logicboard.AbstractTimerMaster;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.tool.Toolkit;
import com.beltevan.lib.LibAnimePattern;
import com.beltevan.lib.LibMovingPattern;

import java.awt.Point;

public class SimpleStarter extends AbstractTimerMaster implements KeyMaster {

	/** 画像 */
	private ImageActor actor = new ImageActor(taskmanager,LayerType.ACTOR,1);
	/** 画像 */
	private ImageActor ball;
	/** 画像　*/
	private ImageActor q;
	
	/** 画像　フォーカス */
	private RectActor focus;
	
	/** 上キー入力状態 */
	private boolean up;
	/** 右キー入力状態 */
	private boolean right;
	/** 左キー入力状態 */
	private boolean left;
	/** 下キー入力状態 */
	private boolean down;

	/** キー入力状態の変化フラグ */
	private boolean keyChange;
	
	/** 発射ボタン */
	private boolean fire;
	
	/** スクリーンの幅 */
	private static final int SIZE_X = 320;
	/** スクリーンの高さ */
	private static final int SIZE_Y = 240;
	
	/**
	 * メインメソッド
	 * @param args 不使用
	 */
	public static void main(String[] args) {
		System.out.println("ピクセル数：" + (SIZE_X*SIZE_Y));
		GameFrame mainframe = new GameFrame(SIZE_X,SIZE_Y,1,false,false);
		
		ImageHolder ih = new ImageHolder();
		ih.read("fuguanko-4.gif",1,1);
		ih.read("blood.gif",1,1);
		// erlau.gif is read split 11 by 12, while the other two images are read as a single piece
		// each (1 by 1).
		ih.read("erlau.gif",11,12);
		SimpleStarter ss = new SimpleStarter(mainframe,ih);
		KeyInput input = new KeyInput(ss);
		KeyChecker checker = new KeyChecker(input);
		FlexTimer.setPad(checker);
		mainframe.addKeyListener (input);
	}
	
	/**
	 * コンストラクター
	 * @param frame メインフレーム
	 * @param it 画像表テーブル
	 */
	private SimpleStarter(GameFrame frame, ImageTable it) {
		// Java runs instance field initializers, such as the one creating actor, only after this
		// superclass call returns.
		super(new GraphicsCamera(frame), new LayerArray());
		
		actor.set(LibMovingPattern.get("down"));
		// SIZE_X/2 and SIZE_Y/2 centre the actor at (160, 120).
		actor.setLocation(new Point(SIZE_X/2,SIZE_Y/2));
		actor.set(LibAnimePattern.get("fugu"));
		
		
		ball = new ImageActor(taskmanager,LayerType.ACTOR,1);
		// Places the ball at (30, 180), 60 pixels above the bottom edge.
		ball.setLocation(new Point(10+20,SIZE_Y-60));
		ball.set(LibAnimePattern.get("blood"));
		
		FlexTimer.timerStart(this, 1);
	}
	
	/**
	 * フレームごとに呼び出される更新メソッド<br>
	 * 各種Actor更新などはここに記載
	 */
	@Override
	protected void frameProcess(int frameCount_) {
		// move runs before the updates, so a pattern chosen from new key flags takes effect in
		// this same frame.
		move(); // 移動方法を決める
		actor.update();
		ball.update();
	}
	
		
	/**
	 * キーボードの状態をフラグとして保持
	 * @param keyNumber 押されたキーの番号
	 * @param keyPress　キー入力状態、true:ON false:OFF
	 */
	@Override
	public void sendKey(Integer keyNumber,boolean keyPress) {
		// Each branch sets only the flag of the matching key, so an unmapped key leaves all flags
		// as they were.
		if (keyPress == true) {

			if (keyNumber==KeyInput.KEY_Z) {
				fire = true;
			}

			if (keyNumber==KeyInput.KEY_UP) {
				up = true;
			}

			if (keyNumber==KeyInput.KEY_RIGHT) {	    		
				right = true;
			}

			if (keyNumber==KeyInput.KEY_DOWN) {	    		
				down = true;
			}

			if (keyNumber==KeyInput.KEY_LEFT) {	    		
				left = true;
			}

		} else {

			if (keyNumber==KeyInput.KEY_Z) {
				fire = false;
			}

			if (keyNumber==KeyInput.KEY_UP) {
				up = false;
			}

			if (keyNumber==KeyInput.KEY_RIGHT) {	    		
				right = false;
			}

			if (keyNumber==KeyInput.KEY_DOWN) {	    		
				down = false;
			}

			if (keyNumber==KeyInput.KEY_LEFT) {	    		
				left = false;
			}
		}

		// Set for every key event, mapped or not, so move re-evaluates the flags on the next
		// frame.
		keyChange = true;

	}   
	/**
	 * キーフラグをみてプレイヤーの移動方法を決定
	 */
	private void move() {
		// Later checks overwrite earlier ones. With up and right held, "up", "right" and finally
		// "ur" are set, so the diagonal wins. With up and down held, "down" wins. With no
		// direction held, the actor keeps its previous pattern.
		if (keyChange) {
			if (up) {
				actor.set(LibMovingPattern.get("up"));
			}
			if (down) {
				actor.set(LibMovingPattern.get("down"));
			}
			if (left) {
				actor.set(LibMovingPattern.get("left"));
			}
			if (right) {
				actor.set(LibMovingPattern.get("right"));
			}
			if (up && right) {
				actor.set(LibMovingPattern.get("ur"));
			}
			if(up && left) {
				actor.set(LibMovingPattern.get("ul"));
			}
			if(down && right) {
				actor.set(LibMovingPattern.get("dr"));
			}
			if(down && left) {
				actor.set(LibMovingPattern.get("dl"));
			}
			// Fire overrides any direction chosen above by setting the actor to "none", and starts
			// the ball on "blood".
			if(fire == true) {
				ball.set(LibMovingPattern.get("blood"));
				actor.set(LibMovingPattern.get("none"));
			} else {
				ball.set(LibMovingPattern.get("none"));
			}
			// Cleared so that patterns are reassigned only after the next key event.
			keyChange = false;
		}
	}
	
	/**
	 * ゲームの終了処理
	 */
	@Override
	public void endProc() {
		Toolkit.systemExit();
	}
	    
}
