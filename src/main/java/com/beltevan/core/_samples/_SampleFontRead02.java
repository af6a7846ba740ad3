/*
 * Holds a static array of fourteen TrueType font file names, filled in a static initializer when
 * the class is first initialized. Nothing here reads the array.
 */
package com.beltevan.core._samples;

public class _SampleFontRead02 {

	private static String[] fontNames;
	static {
		// Size 14 matches indexes 0 to 13 filled below.
		fontNames = new String[14];
		fontNames[0] = "MW_BISHOP.TTF";
		fontNames[1] = "MW_BLOC.TTF";
		fontNames[2] = "MW_BRICK.TTF";
		fontNames[3] = "MW_CHIPS.TTF";
		fontNames[4] = "MW_CODE.TTF";
		fontNames[5] = "MW_HONE.TTF";
		fontNames[6] = "MW_ISLET.TTF";
		fontNames[7] = "MW_PITHY.TTF";
		fontNames[8] = "MW_PLAIN.TTF";
		fontNames[9] = "MW_POLKA.TTF";
		fontNames[10] = "MW_POLKA2.TTF";
		fontNames[11] = "MW_QUOIN.TTF";
		fontNames[12] = "MW_SMART.TTF";
		fontNames[13] = "MW_TALON.TTF";
	}
	
}
