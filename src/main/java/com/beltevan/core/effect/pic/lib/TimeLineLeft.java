/*
 * Handles one column per step, starting with the rightmost, each listed bottom to top; 3×2 gives
 * {5,4}, {3,2}, {1,0}.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * ←
 * 
 *
 */
public class TimeLineLeft extends EffectTimeLine{
	
	//(x,y)分割数
	public TimeLineLeft(int x, int y){
		
		super(x, y);
		
		//右側の列から１列ずつズラしていく
		for(int i = 0; i < x; i++){
			
			Integer num[] = new Integer[y];
			for(int j = 0; j < y; j++){
				
				num[j] = max - (y*i + j);
			}
			
			putTimeLine(i, num);
		}
	}
}
