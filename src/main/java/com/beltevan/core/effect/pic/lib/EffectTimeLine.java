/*
 * Holds an effect schedule that maps a step number to the actor indices acted on at that step. max
 * = x*y - 1 is the highest index of an x by y grid. Subclasses fill the map in their constructors,
 * and getTimeLine returns null for a step with no entry.
 */
package com.beltevan.core.effect.pic.lib;

import java.util.HashMap;
import java.util.Map;

/**
 * エフェクトのタイムライン（時間ごとのアクター番号一覧）
 * 
 *
 */
public class EffectTimeLine {
	
	//タイムライン
	protected Map<Integer, Integer[]> timeLine
				= new HashMap<Integer, Integer[]>();
	
	protected int x;
	protected int y;
	protected int max; //アクター番号の最大値
	
	//(x,y)分割数
	public EffectTimeLine(int x, int y){
		
		this.x = x;
		this.y = y;
		max = x*y - 1;
	}
	
	public EffectTimeLine(){
		
		//NOP
	}
	
	
	public void putTimeLine(int time, Integer[] objectNum){
		
		timeLine.put(time, objectNum);
	}
	
	
	//外部取得用
	public Map<Integer, Integer[]> getAllTimeLine(){
		
		return timeLine;
	}
	

	//get
	public Integer[] getTimeLine(int time){
		
		return timeLine.get(time);
	}
	
	//get
	public int getTimeLineSize(){

		return timeLine.size();
	}
	
	
	//初期化
	public void init(){
		
		//NOP
	}
	
	//終了
	public void end(){
		
		//NOP
	}
}
