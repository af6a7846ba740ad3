/*
 * The first x steps take the even rows of each column, left to right, and the next x steps take
 * the odd rows, right to left. 2×4 gives {0,2}, {4,6}, {5,7}, {1,3}.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * ウェーブ
 * 
 *
 */
public class TimeLineWave extends EffectTimeLine{
	
	//(x,y)分割数
	public TimeLineWave(int x, int y){
		
		super(x, y);
		
		//前半は偶数番、後半は奇数番を列ごとに進める
		for(int i = 0; i < x*2; i++){
			
			Integer num[] = new Integer[y/2];
			for(int j = 0; j < y/2; j++){
				
				if(i < x){
					
					num[j] = j*2 + y*i;
				}else{
					
					num[j] = x*y - y + 1 + j*2 - y*(i-x);
				}
			}
			
			putTimeLine(i, num);
		}
	}
	
}
