/*
 * Handles one column per step from left to right, with indices fixed for 7 rows; step i holds 7i
 * to 7i+6, over 10 steps.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * 垂直スライド（左）
 * 
 *
 */
public class TimeLinePerpendicular_Left extends EffectTimeLine{


	public TimeLinePerpendicular_Left(int x, int y){
		
		super(x, y);
		
		for(int i = 0; i < 10; i++){
			
			putTimeLine(i, new Integer[]{0+i*7, 1+i*7, 2+i*7, 3+i*7, 4+i*7, 5+i*7, 6+i*7});
		}
	}
}
