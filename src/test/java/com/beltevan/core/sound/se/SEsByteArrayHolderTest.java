package com.beltevan.core.sound.se;

import static org.junit.Assert.assertArrayEquals;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class SEsByteArrayHolderTest {

	@Test
	public void effectBytesComeFromThePackedSebin() throws Exception {
		byte[] packed = new SEsByteArrayHolder().getBytes("SE.wav");
		assertArrayEquals(Files.readAllBytes(Paths.get("se", "SE.wav")), packed);
		// SEPlayer builds its streams from those bytes
		SEPlayer player = new SEPlayer();
		player.addSE("SE.wav", 2);
		player.close();
	}
}
