/*
 * Interactive test that shows a picture effect on a TestFrame and lets the mouse drive it. The
 * left button starts or stops the current effect, the wheel button cycles the appear type, and the
 * right button moves to the next effect type while nothing is shown. Presses arrive on the AWT
 * event thread and are only queued there. frameProcess drains the queue on the timer thread before
 * calling engine.logicCall, so clicks reach the engine from the frame loop.
 */
package com.beltevan.core.effect.pic;

import com.beltevan.core.effect.Display;
import com.beltevan.core.effect.PicInfo;
import com.beltevan.core.effect.PicSizeType;
import com.beltevan.core.effect.TestFrame;
import com.beltevan.core.effect.pic.lib.EffectAppearType;
import com.beltevan.core.effect.pic.lib.EffectPartsType;
import com.beltevan.core.g2d.GraphicsCamera;
import com.beltevan.core.g2d.ImageTable;
import com.beltevan.core.g2d.io.ImageHolder;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.logicboard.AbstractTimerMaster;
import com.beltevan.core.logicboard.FlexTimer;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * ピクチャーエフェクトのテストクラス
 *
 */
public class _PictureEffectTest extends AbstractTimerMaster implements MouseListener, MouseMotionListener{


	private PictureEffectEngine engine = new PictureEffectEngine();
	
	//現在のエフェクトタイプ
	private EffectPartsType effectType;

	//現在の表示タイプ
	private EffectAppearType appearType;

	//マウス押下の記録（タイマースレッドのフレーム処理で実行する）
	private final Queue<MouseEvent> pressed = new ConcurrentLinkedQueue<MouseEvent>();
	
	
	public _PictureEffectTest(TestFrame frame, ImageTable table){
		
		super(new GraphicsCamera(frame), new LayerArray());
		
		//エフェクトマネージャに、LayerArray引き渡し
		engine.setTaskManager(taskmanager);
		
		//マウスリスナー登録
		frame.addMouseListener(this);
		frame.addMouseMotionListener(this);

		effectType = EffectPartsType.UP;
		appearType = EffectAppearType.ZOOM;

		//最初のエフェクト開始
		engine.start(effectType, new PicInfo("aki.jpg", PicSizeType.MIDIUM, appearType));
		//最初のエフェクトタイプを出力
		System.out.println("START   EFFECT-TYPE  " + effectType.toString());

		//タイマースレッドタスク開始
		FlexTimer.timerStart(this, 1f);
		//タイマースレッドに自分を登録
		FlexTimer.setMaster(this);
	}
	
	
	//起動
	public static void main(String[] args){
		
		ImageTable table = new ImageHolder();
		
		new _PictureEffectTest(new TestFrame(true, false), table);
		
	}
	
	
	/* (非 Javadoc)
	 * 【オーバーライド】共通フレーム毎（鼓動）の画像表示処理
	 * @param frameCount
	 */
	@Override
	protected void frameProcess(int frameCount){

		MouseEvent me;
		// Every queued press is handled before this frame's logic, in the order it arrived.
		while((me = pressed.poll()) != null){
			
			press(me);
		}
		engine.logicCall();
	}
	
	
    //タイマースレッドにメインスレッド処理を任せる場合
	@Override
	public void logicCallNoView() {
		
		//NOP
	}
	
	
	//エフェクトタイプを次の種類へ変更
	private void change(){
		
		EffectPartsType array[] = EffectPartsType.values();
		
		int num = effectType.ordinal() + 1;
		// Moving past the last constant wraps back to ordinal 0.
		if(num >= array.length){
			
			//最後にいきついたとき、次の先頭に戻る
			num = 0;
		}else{
			
			//NOP
		}

		//FADEIN_BLACK以降はピクチャー用のタイプではないので、先頭のRANDOMに戻す
		if(array[num] == EffectPartsType.FADEIN_BLACK){
			
			effectType = EffectPartsType.RANDOM;
			num = 0;
		}else{
			
			effectType = EffectPartsType.values()[num];
		}
		
		System.out.println("CHANGE   EFFECT-TYPE  " + effectType.toString());
	}
	
	

	
	public void mouseClicked(MouseEvent e) {
		
	}
	
	
	public void mousePressed(MouseEvent me) {
		
		// The event is only recorded here; press runs it later on the timer thread.
		pressed.add(me);
	}
	
	
	/*
	 * マウス押下(左:マウス1、ホイール:マウス2、右:マウス3)
	 */
	private void press(MouseEvent me) {
		
		//左クリックで表示開始
		if(me.getButton() == MouseEvent.BUTTON1){
			
			//表示開始
			System.out.println("START   EFFECT-TYPE  " + effectType.toString());
			engine.start(effectType, new PicInfo("aki.jpg", PicSizeType.MIDIUM, appearType));	
		}
		
		//ホイール押下で表示タイプ切り替え
		if(me.getButton() == MouseEvent.BUTTON2){
			
			// The cycle is NORMAL, ZOOM, REDUCTION, ALPHA, ROTATE_ZOOM, ZOOM_BIG, ROTATE_REDUCTION
			// and back to NORMAL; ROTATE has no branch, so it is never selected here.
			if(appearType == EffectAppearType.NORMAL){			
				
				appearType = EffectAppearType.ZOOM;
			}else if(appearType == EffectAppearType.ZOOM){			
				
				appearType = EffectAppearType.REDUCTION;
			}else if(appearType == EffectAppearType.REDUCTION){			
				
				appearType = EffectAppearType.ALPHA;
			}else if(appearType == EffectAppearType.ALPHA){
				
				appearType = EffectAppearType.ROTATE_ZOOM;
			}else if(appearType == EffectAppearType.ROTATE_ZOOM){
				
				appearType = EffectAppearType.ZOOM_BIG;
			}else if(appearType == EffectAppearType.ZOOM_BIG){
				
				appearType = EffectAppearType.ROTATE_REDUCTION;
			}else if(appearType == EffectAppearType.ROTATE_REDUCTION){
				
				appearType = EffectAppearType.NORMAL;
			}else{
				
				//NOP
			}
			
			System.out.println("APPEAR-TYPE CHANGE " + appearType.toString());
		}

		
		//右クリックでエフェクトタイプ変更
		if(me.getButton() == MouseEvent.BUTTON3 
				&& engine.getDisplay().equals(Display.OFF)){
			
			//変更
			change();
		}
	}
	
	
	
	public void mouseReleased(MouseEvent arg0) {
		
	}

	public void mouseEntered(MouseEvent arg0) {
		
	}

	public void mouseExited(MouseEvent arg0) {
		
	}

	public void mouseDragged(MouseEvent arg0) {
		
	}

	public void mouseMoved(MouseEvent arg0) {
		
	}

}
