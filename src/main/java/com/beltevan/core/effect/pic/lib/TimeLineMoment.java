/*
 * Puts every index from 0 to max into step 0, so all cells act at once.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * 一発
 * 
 *
 */
public class TimeLineMoment extends EffectTimeLine{
	
	//(x,y)分割数
	public TimeLineMoment(int x, int y){
		
		super(x, y);
		
		Integer num[] = new Integer[max+1];
		for(int i = 0; i < max+1; i++){
			
			num[i] = i;
		}
		
		//0秒目ですべてを実行
		putTimeLine(0, num);
	}
	
}
