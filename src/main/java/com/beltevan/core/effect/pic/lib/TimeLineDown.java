/*
 * Handles one row per step, top row first; step i holds i + j*y for each column j, so 3×2 gives
 * {0,2,4}, {1,3,5}.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * ↓
 * 
 *
 */
public class TimeLineDown extends EffectTimeLine{
	
	//(x,y)分割数
	public TimeLineDown(int x, int y){
		
		super(x, y);
		
		//左上を中心に１ヒットずつズラしていく(Y横並び)
		for(int i = 0; i < y; i++){
			
			Integer num[] = new Integer[x];
			for(int j = 0; j < x; j++){
				
				num[j] = i + j*y;
			}
			
			putTimeLine(i, num);
		}
	}
}
