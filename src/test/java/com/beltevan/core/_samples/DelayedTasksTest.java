/*
 * Drives sample frames by hand and checks the printed log: _TestLagMaker must call each
 * ClearLagTask in the frame set by its lag, and its last call must leave no LagTask output. Two
 * further tests check that TripleCollection holds adds and removes until update, and that the last
 * request made for an element before an update is the one applied.
 */
package com.beltevan.core._samples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltevan.core.util.TripleCollection;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;

import org.junit.Test;

public class DelayedTasksTest {

	@Test
	public void lagMakerCallsItsUsersAtTheFramesAskedUntilCleared() throws Exception {
		_TestLagMaker sample = new _TestLagMaker();
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, false, "UTF-8"));
		try {
			// 805 frames are enough to pass frame 801, where the last call is expected.
			for (int i = 0; i < 805; i++) sample.logicCall();
		} finally {
			System.setOut(out);
		}
		String log = buf.toString("UTF-8");

		// lags 250, 430 and 800 count from the first update, made in frame 1
		assertCalledIn(log, "ClearLagTaskの一つ目", 251);
		assertCalledIn(log, "ClearLagTaskの二つ目", 431);
		assertCalledIn(log, "ClearLagTaskの三つ目", 801);
		assertTrue(log.contains("LagTask0号の一つ目の処理呼び出し"));
		// the third call clears every task still waiting
		assertFalse(log.substring(log.indexOf("ClearLagTaskの三つ目")).matches("(?s).*LagTask\\d.*"));
	}

	/**
	 * The call must appear after the marker for its frame and before the marker for the next
	 * frame. The trailing newline keeps "FrameCount = 25" from matching inside "FrameCount = 251".
	 * If the next marker is missing, indexOf gives -1 and the check fails.
	 */
	private static void assertCalledIn(String log, String call, int frame) {
		int at = log.indexOf(call);
		assertTrue(call, at > log.indexOf("FrameCount = " + frame + "\n"));
		assertTrue(call, at < log.indexOf("FrameCount = " + (frame + 1) + "\n"));
	}

	@Test
	public void tripleCollectionAppliesAddsAndRemovesAtUpdate() {
		TripleCollection<String> list = new TripleCollection<String>(new HashSet<String>());
		list.add("0");
		list.add("1");
		// Adds stay pending until update, so the size is still 0 here.
		assertEquals(0, list.size());
		list.update();
		assertEquals(2, list.size());

		// Removing while iterating works here because removals also wait for update.
		for (String str : list) list.remove(str);
		assertEquals(2, list.size());
		list.update();
		assertTrue(list.isEmpty());
	}

	@Test
	public void tripleCollectionKeepsTheLastOfARemoveAndAnAddBeforeUpdate() {
		TripleCollection<String> list = new TripleCollection<String>(new HashSet<String>());
		list.add("0");
		list.update();
		list.remove("0");
		list.add("0");
		list.add("1");
		// "0" is removed then added again, so it stays; "1" is added then removed, so it never
		// appears.
		list.remove("1");
		list.update();
		assertTrue(list.contains("0"));
		assertFalse(list.contains("1"));
	}
}
