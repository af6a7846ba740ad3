/*
 * Holds a schedule that maps tick numbers to arrays of chip indices. Subclasses fill it in their
 * constructors.
 */
package com.beltevan.core.effect.crayon;

import java.util.HashMap;
import java.util.Map;

public class CrayonTimeLine {

	protected Map<Integer, Integer[]> timeLine = new HashMap<Integer, Integer[]>();
	
	public Map<Integer, Integer[]> getTimeLine() {
		return timeLine;
	}

	public Integer[] getNumber(int num) {
		// Returns null for any tick that has no entry, and callers check for this.
		return timeLine.get(num);
	}
}
