/*
 * Uses the same fixed 10-column, 7-row layout but starts at column 9; step 0 holds 63 to 69 and
 * step 9 holds 0 to 6.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * 垂直スライド（右）
 * 
 *
 */
public class TimeLinePerpendicular_Right extends EffectTimeLine{


	public TimeLinePerpendicular_Right(int x, int y){
		
		super(x, y);
		
		int num = 0;
		for(int i = 9; i > -1; i--){
			
			putTimeLine(num, new Integer[]{0+i*7, 1+i*7, 2+i*7, 3+i*7, 4+i*7, 5+i*7, 6+i*7});
			num++;
		}

	}
}
