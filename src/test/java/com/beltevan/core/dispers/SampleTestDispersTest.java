package com.beltevan.core.dispers;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SampleTestDispersTest {

	@Test
	public void savesAndLoadsByKey() {
		SampleTestDispers defplus = new SampleTestDispers("DEFPLS", 1500);
		SampleTestDispers server = new SampleTestDispers("nazo", 0);
		assertNull(server.load("DEFPLS"));
		defplus.save();
		assertSame(defplus, server.load("DEFPLS"));
		assertSame(defplus, defplus.load());
		server.save("other");
		assertSame(server, defplus.load("other"));
	}
}
