package com.beltevan.core.savetrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.beltevan.core.io.CryptographyObjectDataSourceIO;

import java.io.File;

import org.junit.Test;

public class SaveGateTest {

	@Test
	public void version01SaveLoadsAndSavesAsVersion03() throws Exception {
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
		assertEquals(20, gate.getGOLD());

		gate.setEXP(7);
		gate.save();
		new File("save01_01").delete();
		SaveGate next = new SaveGate();
		next.load();
		assertEquals(32, next.getLV());
		assertEquals(7, next.getEXP());
		assertFalse(new File("save02_01").exists());
		new File("save03_01").delete();
	}
}
