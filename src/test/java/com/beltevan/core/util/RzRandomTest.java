/*
 * Checks that an RzRandom built from the index another instance reached continues that sequence:
 * four draws from the first instance and six from the restored one must match ten draws from a
 * single instance.
 */
package com.beltevan.core.util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class RzRandomTest {

	@Test
	public void restoresItsSequenceFromTheSavedIndex() {
		RzRandom whole = new RzRandom(10000, 0, 5);
		int[] expected = new int[10];
		for (int i = 0; i < 10; i++) {
			expected[i] = whole.nextInt(9);
		}

		RzRandom first = new RzRandom(10000, 0, 5);
		int[] restored = new int[10];
		for (int i = 0; i < 4; i++) {
			restored[i] = first.nextInt(9);
		}
		RzRandom again = new RzRandom(10000, first.getIndex(), 5);
		for (int i = 4; i < 10; i++) {
			restored[i] = again.nextInt(9);
		}
		assertArrayEquals(expected, restored);
	}
}
