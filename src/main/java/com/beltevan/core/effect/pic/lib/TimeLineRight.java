/*
 * Builds a timeline for a wall of x columns by y rows. Each step takes one whole column, moving
 * left to right.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * →
 * 
 *
 */
public class TimeLineRight extends EffectTimeLine{
	
	//(x,y)分割数
	public TimeLineRight(int x, int y){
		
		super(x, y);
		
		//左側の列から１列ずつズラしていく
		for(int i = 0; i < x; i++){
			
			Integer num[] = new Integer[y];
			for(int j = 0; j < y; j++){
				
				// Chips are numbered column by column, so step i holds chips y*i through y*i+y-1.
				// For example, with y=3, step 2 gives 6, 7 and 8.
				num[j] = y*i + j;
			}
			
			putTimeLine(i, num);
		}
	}
}
