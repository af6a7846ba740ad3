/*
 * Handles one row per step, top row first, with indices fixed for 10 columns of 7 rows; step 0 is
 * {0, 7, …, 63}.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * 上水平
 * 
 *
 */
public class TimeLineHorizon_Up extends EffectTimeLine{

	public TimeLineHorizon_Up(int x, int y){
		
		super(x, y);

		//上の段から１段ずつズラしていく
		for(int i = 0; i < 7; i++){
			
			putTimeLine(i, new Integer[]{0+i, 7+i, 14+i, 21+i, 28+i, 35+i, 42+i, 49+i, 56+i, 63+i});
		}
	}
}
