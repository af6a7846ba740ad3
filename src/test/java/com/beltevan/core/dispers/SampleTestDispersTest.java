/*
 * Checks DispersData saving and loading: objects are found by their primary key, an explicit key
 * can replace it, and each subclass keeps its own table name.
 */
package com.beltevan.core.dispers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SampleTestDispersTest {

	@Test
	public void savesAndLoadsByKey() {
		SampleTestDispers defplus = new SampleTestDispers("DEFPLS", 1500);
		SampleTestDispers server = new SampleTestDispers("nazo", 0);
		// Nothing has been saved yet under DEFPLS, so loading it gives null.
		assertNull(server.load("DEFPLS"));
		defplus.save();
		// assertSame requires load to return the saved instance itself, not a copy, even when
		// called through another instance.
		assertSame(defplus, server.load("DEFPLS"));
		assertSame(defplus, defplus.load());
		// save with an argument stores server under "other" instead of its own key.
		server.save("other");
		assertSame(server, defplus.load("other"));
	}

	@At_TableName(name = "b")
	public static class Other extends DispersData {
		@At_PrimaryKey
		public String id;

		Other(String id) {
			this.id = id;
		}
	}

	@Test
	public void twoSubclassesEachSaveByTheirOwnKey() {
		SampleTestDispers score = new SampleTestDispers("score", 10);
		Other other = new Other("b1");
		other.save();
		score.save();
		assertSame(other, other.load("b1"));
		assertSame(score, score.load("score"));
		assertEquals("b", other.getTableName());
		// Other's table is "b" from its annotation, and SampleTestDispers reports "a".
		assertEquals("a", score.getTableName());
	}
}
