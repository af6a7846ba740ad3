/*
 * Step i (0–39) lists the 30 cells of grid column i; for example, step 1 is 30 through 59.
 */
package com.beltevan.core.effect.parts.lib.square;

import com.beltevan.core.effect.pic.lib.EffectTimeLine;

public class SquareSideTimeLine extends EffectTimeLine {
	public SquareSideTimeLine() {
	}

	{
		for(int i=0;i<40;i++) {
			Integer[] num = new Integer[30];
			for(int j=0;j<num.length;j++) {
				num[j] = j+(i*30);
			}
			putTimeLine(i,num);
		}
	}
}
