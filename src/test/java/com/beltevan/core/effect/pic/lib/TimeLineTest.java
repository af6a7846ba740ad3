/*
 * Checks the cell orders of the grid time lines: TimeLineRight and TimeLineCataract must each name
 * every cell of an x-by-y grid exactly once, with the same number of cells on every tick, and
 * Right and Left must start from opposite ends of the grid.
 */
package com.beltevan.core.effect.pic.lib;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class TimeLineTest {

	private static void assertCoversEachCellOnce(EffectTimeLine line, int x, int y) {
		Set<Integer> cells = new HashSet<Integer>();
		int perTick = line.getTimeLine(0).length;
		for (int t = 0; t < line.getTimeLineSize(); t++) {
			assertEquals(perTick, line.getTimeLine(t).length);
			for (Integer cell : line.getTimeLine(t)) {
				// Range and uniqueness share one assertion, because Set.add returns false for a
				// cell already seen on an earlier tick.
				assertEquals(true, cell >= 0 && cell < x * y && cells.add(cell));
			}
		}
		assertEquals(x * y, cells.size());
	}

	@Test
	public void rightAndCataractCoverEveryCellOnceWithEqualTicks() {
		// A one-cell grid and grids with either side the longer check the edge shapes.
		int[][] grids = { { 10, 7 }, { 1, 1 }, { 3, 8 }, { 8, 3 } };
		for (int[] g : grids) {
			assertCoversEachCellOnce(new TimeLineRight(g[0], g[1]), g[0], g[1]);
			assertCoversEachCellOnce(new TimeLineCataract(g[0], g[1]), g[0], g[1]);
		}
		// Right starts at the leftmost column, the mirror of Left
		assertEquals(Integer.valueOf(0), new TimeLineRight(10, 7).getTimeLine(0)[0]);
		// 69 is the last index of the 70 cells of a 10x7 grid.
		assertEquals(Integer.valueOf(69), new TimeLineLeft(10, 7).getTimeLine(0)[0]);
	}
}
