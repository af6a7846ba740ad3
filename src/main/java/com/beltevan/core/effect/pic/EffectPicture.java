/*
 * Splits a 480×280 area into a grid of getX() columns by getY() rows and creates one actor per
 * cell. Each actor is a piece of the named picture, or a hidden black rectangle when the name is
 * null or empty. Actors are added column by column, so column i, row j sits at list index i*getY()
 * + j, the numbering the timeline classes use. end removes every actor and empties the list so
 * that init can build the next grid.
 */
package com.beltevan.core.effect.pic;

import com.beltevan.core.GameSystem;
import com.beltevan.core.actor.Actor;
import com.beltevan.core.actor.ActorMaster;
import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.RectActor;
import com.beltevan.core.effect.PicInfo;
import com.beltevan.core.factory.PictureFactory;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;

public class EffectPicture {
	
	//アクターを集まりで管理
	private ArrayList<Actor> actorList = new ArrayList<Actor>();
	
	
	
	//コンストラクタ
	public EffectPicture(){
		
		// With a null PicInfo, init creates nothing, so a new instance starts with an empty actor
		// list.
		init(null, null);
	}
	
	//初期化
	public void init(LayerArray taskmanager, PicInfo picInfo){
		
		if(picInfo != null){
			
			makeActor(taskmanager, picInfo);
		}
	}
	
	//アクター生成
	private void makeActor(ActorMaster master, PicInfo picInfo){
		
		if(picInfo.getName() != null && !picInfo.getName().equals("")){
			
			//画像ファイル読み込み
			GameSystem.readImage(picInfo.getName(), picInfo.getX(), picInfo.getY());
		}else{
			
			//NOP
		}
		
		//画像のサイズ(480x280を分割数に応じて分ける)
		int wide = 480 / picInfo.getX();
		// Each cell's centre becomes its actor's position; for example, 4 columns by 2 rows give
		// 120×140 cells, and column 1, row 0 is centred at (180, 70).
		int height = 280 / picInfo.getY();
		
		//アクター生成
		for(int i = 0; i < picInfo.getX(); i++){
			
			for(int j = 0; j < picInfo.getY(); j++){
				
				if(picInfo.getName() != null && !picInfo.getName().equals("")){
	
					ImageActor actor = new ImageActor(master, LayerType.SYSTEM, 7);
					//アクターの座標デフォルト設定
					actor.getMover().set(new Point(wide*i + wide/2, height*j +height/2));
					//アクターの画像デフォルト設定
					actor.set(PictureFactory.getAnimePattern(picInfo.getName(), i, j));
					
					actorList.add(actor);
				}else{
					
					RectActor actor = new RectActor(master, LayerType.EFFECT, 3,
											wide, height, Color.BLACK, true);
					//アクターの座標デフォルト設定
					actor.setLocation(new Point(wide*i + wide/2, height*j +height/2));
					actor.setVisible(false);
					//最初に一回更新
					actor.update();
					
					actorList.add(actor);
				}				
			}
		}
	}
	
	//終了
	public void end(){
		
		//アクター終了
		for(Actor actor : actorList){
			
			actor.remove();
		}
		actorList.clear();
	}
	
	
	public ArrayList<Actor> getActorList(){
		
		return actorList;
	}
	
	public Actor getActor(int num){
		
		return actorList.get(num);
	}
}
