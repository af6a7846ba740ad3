/*
 * Handles one row per step, bottom row first, using indices fixed for 10 columns of 7 rows
 * whatever x and y are; step 0 is {6, 13, …, 69}.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * 下水平
 * 
 *
 */
public class TimeLineHorizon_Down extends EffectTimeLine{

	public TimeLineHorizon_Down(int x, int y){
		
		super(x, y);
		
		int num = 0;
		//下の段から１段ずつズラしていく
		for(int i = 6; i > -1; i--){
			
			putTimeLine(num, new Integer[]{0+i, 7+i, 14+i, 21+i, 28+i, 35+i, 42+i, 49+i, 56+i, 63+i});
			num++;
		}

	}
}
