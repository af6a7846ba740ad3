/*
 * Lists the three text alignments that setAlignOnTheStringTask passes to string tasks.
 */
package com.beltevan.core.g2d;

public enum TextAlignType {
	LEFT,
	RIGHT,
	CENTER

}
