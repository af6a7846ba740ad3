/*
 * Draws HitCheck(1) a hundred thousand times and expects every Yaku constant to appear at least
 * once.
 */
package com.beltevan.mud;

import static org.junit.Assert.assertEquals;

import java.util.EnumSet;

import org.junit.Test;

import com.beltevan.mud.roboSlo.Yaku;

public class HitCheckRoutineTest {

	@Test
	public void everyYakuComesUpOverManyDraws() {
		EnumSet<Yaku> seen = EnumSet.noneOf(Yaku.class);
		for (int i = 0; i < 100000; i++) {
			seen.add(HitCheckRoutine.HitCheck(1));
		}
		assertEquals(EnumSet.allOf(Yaku.class), seen);
	}
}
