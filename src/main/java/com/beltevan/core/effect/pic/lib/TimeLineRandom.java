/*
 * Draws the indices 0 to max in random order without repeats and groups them speed at a time,
 * where speed is x*y/30 but at least 1. For 70 cells that gives 35 steps of 2.
 */
package com.beltevan.core.effect.pic.lib;

import java.util.ArrayList;

/**
 * ランダム
 * 
 *
 */
public class TimeLineRandom extends EffectTimeLine{
	
	//0～maxの数字が入っている壷
	private ArrayList<Integer> numList = new ArrayList<Integer>();
	
	private int speed;
	
	//(x,y)分割数
	public TimeLineRandom(int x, int y){
		
		super(x, y);
		
		speed = x*y/30;
		if(speed == 0){
			
			speed = 1;
		}else{
			
			//NOP
		}
		
		//タイムライン初期化
		init();
	}
	
	//初期化
	@Override
	public void init(){
		
		for(int i = 0; i < max + 1; i++){
			
			numList.add(i);
		}
		
		//タイムライン生成(1回にspeed個ずつ)
		for(int i = 0; i < max/speed + 1; i++){
			
			Integer num[] = new Integer[speed];
			
			for(int j = 0; j < speed; j++){
				
				num[j] = getNum();
			}
			
			putTimeLine(i, num);
		}
	}
	
	//番号取得
	private int getNum(){
		
		if(numList.size() != 0){
			
			//ランダムな番号を取得
			int num = (int)(Math.random() * numList.size());
			int actorNum = numList.get(num);
			// remove gets an int here, so it removes by position. Once the pot is empty, 0 is
			// returned; 75 cells give 38 steps of 2, so the last slot becomes 0.
			numList.remove(num);
			
			return actorNum;
		}else{
			
			//NOP
		}
		
		//壷が空のとき
		return 0;
	}
}
