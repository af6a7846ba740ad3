/*
 * Moves two cursors around the grid edge. One goes down column 0 and then right along the bottom
 * row; the other goes up the last column and then left along the top row. 4×2 gives {0,7}, {1,6},
 * {3,4}, {5,2}, and any later steps hold {0,0}.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * ラウンド
 * 
 *
 */
public class TimeLineRound extends EffectTimeLine{
	
	//(x,y)分割数
	public TimeLineRound(int x, int y){
		
		super(x, y);
		
		//タイムライン生成
		for(int i = 0; i < max/2 + 1; i++){
			
			Integer num[] = new Integer[2];
			
			//両端から進むタイムライン
			for(int j = 0; j < num.length; j++){
				
				//最初の列：num[0]は0から下へ、num[1]はmaxから上へ
				if(i < y){
					
					if(j == 0){
						
						num[j] = i;
					}else{
						
						num[j] = max - i;
					}
				//横軸移動処理
				}else if(y <= i && i < y + x - 2){
					
					if(j == 0){
						
						num[j] = 2*y - 1 + y * (i - y);
					}else{
						
						num[j] = x*y - 2*y - y*(i - y);
					}					
				//残りは0
				}else{
					
					num[j] = 0;
				}
		    }
			
			//タイムライン登録
			putTimeLine(i, num);
		}
	}
	
}
