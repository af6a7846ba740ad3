/*
 * Runs SaveGate over save files in the working directory: a version-01 file is loaded into the
 * gate, saved, and read back by a new gate from the version-03 file alone, while a version-03 file
 * of 40 zero bytes makes load throw instead of falling back to the version-01 file.
 */
package com.beltevan.core.savetrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.beltevan.core.io.CryptographyObjectDataSourceIO;

import java.io.File;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.junit.Test;

public class SaveGateTest {

	@Test
	public void version01SaveLoadsAndSavesAsVersion03() throws Exception {
		// Removing the newer files leaves only the version-01 save for load to find.
		new File("save02_01").delete();
		new File("save03_01").delete();
		SaveVer01 save1 = new SaveVer01();
		save1.setLV(32);
		CryptographyObjectDataSourceIO.writeOut(save1, "save01_01");

		SaveGate gate = new SaveGate();
		assertEquals(null, gate.loadVer03());
		gate.load();
		assertEquals(32, gate.getLV());
		assertEquals(0, gate.getEXP());
		// Values that version 01 does not carry come out as EXP 0 and GOLD 20.
		assertEquals(20, gate.getGOLD());

		gate.setEXP(7);
		gate.save();
		new File("save01_01").delete();
		SaveGate next = new SaveGate();
		next.load();
		assertEquals(32, next.getLV());
		assertEquals(7, next.getEXP());
		// Saving writes version 03 directly, with no version-02 file on the way.
		assertFalse(new File("save02_01").exists());
		new File("save03_01").delete();
	}

	@Test
	public void aCorruptVersion03SaveIsNotPassedOverForAnOlderOne() throws Exception {
		SaveVer01 save1 = new SaveVer01();
		save1.setLV(32);
		CryptographyObjectDataSourceIO.writeOut(save1, "save01_01");
		Files.write(new File("save03_01").toPath(), new byte[40]);
		SaveGate gate = new SaveGate();
		try {
			gate.load();
			fail("loaded LV" + gate.getLV());
		} catch (UncheckedIOException expected) {
			assertEquals(0, gate.getLV());
		} finally {
			new File("save01_01").delete();
			new File("save03_01").delete();
		}
	}
}
