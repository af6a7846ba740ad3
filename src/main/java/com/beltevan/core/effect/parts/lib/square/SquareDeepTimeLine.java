/*
 * Step i (0–29) lists the 40 cells of grid row i; for example, step 2 is 2, 32, …, 1172.
 */
package com.beltevan.core.effect.parts.lib.square;

import com.beltevan.core.effect.pic.lib.EffectTimeLine;

public class SquareDeepTimeLine extends EffectTimeLine {
	public SquareDeepTimeLine() {
	}

	{
		for(int i=0;i<30;i++) {
			Integer[] num = new Integer[40];
			for(int j=0;j<num.length;j++) {
				num[j] = (j*30)+i;
			}
			putTimeLine(i,num);
		}
	}
}
