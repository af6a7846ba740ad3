/*
 * Pairs indices from both ends toward the middle, step i being {i, max - i}. 6 cells give {0,5},
 * {1,4}, {2,3}, and an odd count repeats the middle index.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * サイド
 * 
 *
 */
public class TimeLineSide extends EffectTimeLine{
	
	//(x,y)分割数
	public TimeLineSide(int x, int y){
		
		super(x, y);
		
		//タイムライン生成
		for(int i = 0; i < max/2 + 1; i++){
			
			Integer num[] = new Integer[2];
			
			//両端から進むタイムライン
			for(int j = 0; j < num.length; j++){
				
				//num[0]は0から、num[1]はmaxから
				if(j == 0){
					
					num[j] = i;
				}else{
					
					num[j] = max - i;
				}
		    }
			
			//タイムライン登録
			putTimeLine(i, num);
		}
	}
	
}
