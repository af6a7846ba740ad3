/*
 * Step i takes row i of every other column from the left and row y-1-i of every other column from
 * the right. 4×3 starts with {0, 6, 11, 5}.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * 垂直スライド
 * 
 *
 */
public class TimeLineSlidePerpendicular extends EffectTimeLine{
	
	//(x,y)分割数
	public TimeLineSlidePerpendicular(int x, int y){
		
		super(x, y);
		
		//段ごとに両端から１つおきに進めていく
		for(int i = 0; i < y; i++){
			
			Integer num[] = new Integer[x];
			for(int j = 0; j < x; j++){
				
				if(j < num.length/2){
					
					num[j] = j*2 *y + i;
				}else{
					
					num[j] = max - (j - num.length/2)*2 *y - i;
				}
			}
			
			putTimeLine(i, num);
		}
	}
	
}
