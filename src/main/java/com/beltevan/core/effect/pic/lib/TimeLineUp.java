/*
 * Handles one row per step, bottom row first, listing columns right to left; 3×2 gives {5,3,1},
 * {4,2,0}.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * ↑
 * 
 *
 */
public class TimeLineUp extends EffectTimeLine{
	
	//(x,y)分割数
	public TimeLineUp(int x, int y){
		
		super(x, y);
		
		//右下を中心に１ヒットずつズラしていく(Y横並び)
		for(int i = 0; i < y; i++){
			
			Integer num[] = new Integer[x];
			for(int j = 0; j < x; j++){
				
				num[j] = max - (i + j*y);
			}
			
			putTimeLine(i, num);
		}
	}
}
