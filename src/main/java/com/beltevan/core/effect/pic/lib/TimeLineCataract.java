/*
 * Builds a timeline for a wall of x columns by y rows. At each step, every column gives up one
 * chip, and the row taken in a column is shifted one further down for each column to the right,
 * wrapping from the bottom row back to the top.
 */
package com.beltevan.core.effect.pic.lib;

/**
 * カタラクタ
 * 
 *
 */
public class TimeLineCataract extends EffectTimeLine{
	
	//(x,y)分割数
	public TimeLineCataract(int x, int y){
		
		super(x, y);
		
		//列ごとに１段ずつズラして上から流していく（下端まで来た列は上端へ戻る）
		for(int i = 0; i < y; i++){
			
			Integer num[] = new Integer[x];
			for(int j = 0; j < x; j++){
				
				// Chips are numbered column by column, so y*j is the first chip of column j. For
				// example, with x=3 and y=4, step 0 gives 0, 5 and 10, and step 3 gives 3, 4 and
				// 9.
				num[j] = y*j + (i + j) % y;
			}
			
			putTimeLine(i, num);
		}
	}
}
