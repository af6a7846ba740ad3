/*
 * Step i lists cells where column + row = i, since j*-29+i*30 = (i-j)*30+j. For example, step 2
 * gives 60, 31, 2, then negative indices that EffectSquare drops.
 */
package com.beltevan.core.effect.parts.lib.square;

import com.beltevan.core.effect.pic.lib.EffectTimeLine;

public class SquareSkewTimeLine extends EffectTimeLine {
	public SquareSkewTimeLine() {
	}

	{
		for(int i=0;i<70;i++) {
			Integer[] num = new Integer[30];
			for(int j=0;j<num.length;j++) {
				num[j] = j*-29+(i*30);
			}
			putTimeLine(i,num);
		}
	}
}
