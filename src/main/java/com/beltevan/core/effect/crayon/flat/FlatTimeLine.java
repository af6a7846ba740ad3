/*
 * Fills the flat schedule. Each tick from 6 to 104 removes one chip from Wall's 20-by-20 grid,
 * where index = row*20 + column. Loop k covers a run of consecutive ticks in row k, and its offset
 * sets both the row and the first column. Every index produced is distinct and below 400.
 */
package com.beltevan.core.effect.crayon.flat;

import com.beltevan.core.effect.crayon.CrayonTimeLine;

public class FlatTimeLine extends CrayonTimeLine {
	
	public FlatTimeLine() {
		for (int i = 6; i < 9; i++) {
			// Ticks 6 to 8 give chips 8, 9 and 10, which are row 0, columns 8 to 10.
			timeLine.put(i, new Integer[] {i+2});
		}

		for (int i = 9; i < 14; i++) {
			// Ticks 9 to 13 plus 19 give chips 28 to 32, which are row 1, columns 8 to 12.
			timeLine.put(i, new Integer[] {i+19});
		}

		for (int i = 14; i < 19; i++) {
			timeLine.put(i, new Integer[] {i+34});
		}

		for (int i = 19; i < 24; i++) {
			timeLine.put(i, new Integer[] {i+49});
		}

		for (int i = 24; i < 29; i++) {
			timeLine.put(i, new Integer[] {i+64});
		}

		for (int i = 29; i < 35; i++) {
			timeLine.put(i, new Integer[] {i+79});
		}

		for (int i = 35; i < 44; i++) {
			// Ticks 35 to 43 plus 91 give chips 126 to 134, which are row 6, columns 6 to 14.
			timeLine.put(i, new Integer[] {i+91});
		}

		for (int i = 44; i < 52; i++) {
			timeLine.put(i, new Integer[] {i+102});
		}

		for (int i = 52; i < 62; i++) {
			timeLine.put(i, new Integer[] {i+113});
		}

		for (int i = 62; i < 67; i++) {
			timeLine.put(i, new Integer[] {i+127});
		}

		for (int i = 67; i < 73; i++) {
			timeLine.put(i, new Integer[] {i+141});
		}

		for (int i = 73; i < 79; i++) {
			timeLine.put(i, new Integer[] {i+155});
		}

		for (int i = 79; i < 84; i++) {
			timeLine.put(i, new Integer[] {i+170});
		}

		for (int i = 84; i < 89; i++) {
			timeLine.put(i, new Integer[] {i+184});
		}

		for (int i = 89; i < 92; i++) {
			timeLine.put(i, new Integer[] {i+200});
		}

		for (int i = 92; i < 95; i++) {
			timeLine.put(i, new Integer[] {i+217});
		}

		for (int i = 95; i < 97; i++) {
			timeLine.put(i, new Integer[] {i+234});
		}

		for (int i = 97; i < 99; i++) {
			timeLine.put(i, new Integer[] {i+252});
		}

		for (int i = 99; i < 102; i++) {
			timeLine.put(i, new Integer[] {i+269});
		}

		for (int i = 102; i < 105; i++) {
			// The last loop gives chips 388 to 390 (row 19) at ticks 102 to 104. No later tick has
			// an entry.
			timeLine.put(i, new Integer[] {i+286});
		}
	}
}
