/*
 * Builds a zigzag schedule over indices of the form i*36 + j, giving one index to each tick from
 * tick 6. There are three bands: a growing triangle for j below 24, full 24-entry diagonals for j
 * 24 to 31, and a shrinking triangle from j 32 to 55. Passes with odd j fill ticks forward, and
 * the others fill them in reverse.
 */
package com.beltevan.core.effect.crayon.skew;

import com.beltevan.core.effect.crayon.CrayonTimeLine;

public class SkewBaseTimeLine extends CrayonTimeLine {

	public SkewBaseTimeLine() {
		int num = 6;

		// 	１段目
		for (int j = 0; j < 24; j++) {
			int revNum = num + j;
			for (int i = 0; i < j + 1; i++) {
				if((j + 1) % 2 == 0) {
					timeLine.put(num, new Integer[]{(i * 36 + j)});
				}
				else {
					// j=2 gets revNum 11 and puts index 2 at tick 11, 38 at tick 10 and 74 at tick
					// 9, reversing pass j=1, which put 1 at tick 7 and 37 at tick 8.
					timeLine.put((revNum - i), new Integer[]{(i * 36 + j)});
				}
				num++;
			}
		}

		// 	２段目
		for (int j = 24; j < 32; j++) {
			int revNum = num + j;
			for (int i = 0; i < 24; i++) {
				if ((j + 1) % 2 == 0){
					timeLine.put(num, new Integer[]{(i * 36 + j)});
				}
				else {
					timeLine.put((revNum - i - (j - 23)), new Integer[]{(i * 36 + j)});
				}
				num++;
			}
		}	

	    // 	３段目
		for (int j = 32; j < 56; j++) {
			int revNum = num;
			for (int i = 0; i < 56 - j; i++) {
				if ((j + 1) % 2 == 0){
					timeLine.put(num, new Integer[]{(i * 36 + j + (36 * (j - 32)))});
				}
				else {
					timeLine.put((revNum + j - 9 - i - 2 * (j - 32)), new Integer[]{(i * 36 + j + (36 * (j - 32)))});
				}
				num++;
			}
		}
	}
}
