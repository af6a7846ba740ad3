/*
 * Step i pairs column i's even rows, going down, with column x-1-i's rows y-1, y-3 and so on,
 * going up. 3×4 starts with {0, 2, 11, 9}.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * 水平スライド
 * 
 *
 */
public class TimeLineSlideHorizon extends EffectTimeLine{
	
	//(x,y)分割数
	public TimeLineSlideHorizon(int x, int y){
		
		super(x, y);
		
		//列ごとに両端から１つおきに進めていく
		for(int i = 0; i < x; i++){
			
			Integer num[] = new Integer[y];
			for(int j = 0; j < y; j++){
				
				if(j < num.length/2){
					
					num[j] = j*2 + y*i;
				}else{
					
					num[j] = max - (j-num.length/2)*2 - y*i;
				}
			}
			
			putTimeLine(i, num);
		}
	}
	
}
