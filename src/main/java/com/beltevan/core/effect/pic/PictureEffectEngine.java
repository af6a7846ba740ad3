/*
 * Runs one picture effect at a time. start builds the timeline for the requested EffectPartsType,
 * and each logicCall, while a timeline is set, passes that timeline, the current EffectPicture,
 * the actor list and a frame counter to the current Display value, then advances the counter.
 * start toggles the display: from OFF it replaces the picture and switches ON, and from ON it only
 * switches OFF, both restarting time at 0. setTaskManager must come before the first start,
 * because its LayerArray becomes the owner of the picture's new actors.
 */
package com.beltevan.core.effect.pic;

import com.beltevan.core.actor.Actor;
import com.beltevan.core.effect.Display;
import com.beltevan.core.effect.PicInfo;
import com.beltevan.core.effect.pic.lib.EffectPartsType;
import com.beltevan.core.effect.pic.lib.EffectTimeLine;
import com.beltevan.core.effect.pic.lib.TimeLineCataract;
import com.beltevan.core.effect.pic.lib.TimeLineDown;
import com.beltevan.core.effect.pic.lib.TimeLineLeft;
import com.beltevan.core.effect.pic.lib.TimeLineMoment;
import com.beltevan.core.effect.pic.lib.TimeLineRandom;
import com.beltevan.core.effect.pic.lib.TimeLineRight;
import com.beltevan.core.effect.pic.lib.TimeLineSide;
import com.beltevan.core.effect.pic.lib.TimeLineSlideHorizon;
import com.beltevan.core.effect.pic.lib.TimeLineSlidePerpendicular;
import com.beltevan.core.effect.pic.lib.TimeLineUp;
import com.beltevan.core.effect.pic.lib.TimeLineWave;
import com.beltevan.core.g2d.layer.LayerArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PictureEffectEngine {
	
	//タイムライン一覧
	private Map<EffectPartsType, EffectTimeLine> effectMap
				= new HashMap<EffectPartsType, EffectTimeLine>();
	
	//現在のタイムライン
	private EffectTimeLine crrTimeLine;
	
	//エフェクト中画像
	private EffectPicture crrPicture = new EffectPicture();
	
	//アクター一覧
	private ArrayList<Actor> actorList = new ArrayList<Actor>();
	
	//稼動ステータス
	private Display display = Display.OFF;
	
	//時間
	private int time;
	
	//タスクマネージャ
	private LayerArray taskmanager;
	
	//ピクチャ情報
	private PicInfo info;
	
	//コンストラクタ
	public PictureEffectEngine(){
		
	}
	
	//タイムライン設定
	private void makeTimeLine(EffectPartsType type, PicInfo info){
		
		//ランダム
		if(type.equals(EffectPartsType.RANDOM)){
			
			// A fresh timeline replaces any earlier one of the same type on every call, so a
			// RANDOM effect gets a new order each time start runs.
			effectMap.put(EffectPartsType.RANDOM, new TimeLineRandom(info.getX(), info.getY()));
		}
		//サイド
		if(type.equals(EffectPartsType.SIDE)){
			
			effectMap.put(EffectPartsType.SIDE, new TimeLineSide(info.getX(), info.getY()));
		}
		//モーメント
		if(type.equals(EffectPartsType.MOMENT)){
			
			effectMap.put(EffectPartsType.MOMENT, new TimeLineMoment(info.getX(), info.getY()));
		}
		//色がスライドのように出現
		if(type.equals(EffectPartsType.SLIDE_HORIZON)){
			
			effectMap.put(EffectPartsType.SLIDE_HORIZON, new TimeLineSlideHorizon(info.getX(), info.getY()));
		}
		//色がスライドのように出現
		if(type.equals(EffectPartsType.SLIDE_PERPENDICULAR)){
			
			effectMap.put(EffectPartsType.SLIDE_PERPENDICULAR, new TimeLineSlidePerpendicular(info.getX(), info.getY()));
		}
		//ウェーブ
		if(type.equals(EffectPartsType.WAVE)){
			
			effectMap.put(EffectPartsType.WAVE, new TimeLineWave(info.getX(), info.getY()));
		}
		//右
		if(type.equals(EffectPartsType.RIGHT)){
			
			effectMap.put(EffectPartsType.RIGHT, new TimeLineRight(info.getX(), info.getY()));
		}
		//左
		if(type.equals(EffectPartsType.LEFT)){
			
			effectMap.put(EffectPartsType.LEFT, new TimeLineLeft(info.getX(), info.getY()));
		}
		//上
		if(type.equals(EffectPartsType.UP)){
			
			effectMap.put(EffectPartsType.UP, new TimeLineUp(info.getX(), info.getY()));
		}
		//下
		if(type.equals(EffectPartsType.DOWN)){
			
			effectMap.put(EffectPartsType.DOWN, new TimeLineDown(info.getX(), info.getY()));
		}
		//カタラクタ
		if(type.equals(EffectPartsType.CATARACT)){
			
			effectMap.put(EffectPartsType.CATARACT, new TimeLineCataract(info.getX(), info.getY()));
		}
	}
	
	
	
	//スタート
	public void start(EffectPartsType type, PicInfo info){
		
		this.info = info;
		
		makeTimeLine(type, info);
		// Types without a branch above, such as the colour fades, have no map entry, which leaves
		// crrTimeLine null so that logicCall skips the effect step.
		crrTimeLine = effectMap.get(type);
		
		if(display.equals(Display.OFF)){
			
			//アクター種類クリア
			for(Actor actor : actorList){
				
				actor.remove();
			}
			actorList.clear();
			
			
			//前画像終了
			crrPicture.end();
			
			//画像初期化
			crrPicture.init(taskmanager, info);
			
			display = Display.ON;
			time = 0;
		}else if(display.equals(Display.ON)){
			
			display = Display.OFF;
			// Going from ON to OFF keeps crrPicture and its actors; they are only removed by the
			// next start from OFF or by init.
			time = 0;
		}else{
			
			//NOP
		}
		
	}
	
	
	//初期化
	public void init(){
		
		//アクター種類クリア
		for(Actor actor : actorList){
			
			actor.remove();
		}
		actorList.clear();
		
		//前画像終了
		crrPicture.end();
		
		time = 0;
		// crrTimeLine stays set, so later logicCall calls keep passing it to the OFF display,
		// starting again from time 0.
		display = Display.OFF;
	}
	
	
	public void setTaskManager(LayerArray taskmanager){
		
		this.taskmanager = taskmanager;
	}
	
	
	
	//メイン呼び出し
	public void logicCall(){
		
		//タイムライン実行中
		if(crrTimeLine != null){
			
			// info is non-null here because start assigns it before it sets crrTimeLine.
			display.action(crrTimeLine, crrPicture, actorList, time,
							info.getAppearType(), info.isMoment());
			
			time++;
		}else{
			
			//NOP
		}
		
		
		//アクター実行(非稼動中でも実行)
		for(Actor actor : actorList){
			actor.update();
		}
		
	}
	
	
	//get
	public Display getDisplay(){

		return display;
	}
}
