package com.beltevan.core.sound.se;

import static org.junit.Assert.assertArrayEquals;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class SEsByteArrayHolderTest {

	@Test
	public void effectBytesComeFromThePackedSebin() throws Exception {
		byte[] packed = new SEsByteArrayHolder().getBytes("SE.wav");
		// The packed bytes must equal the loose file in se/ byte for byte.
		assertArrayEquals(Files.readAllBytes(Paths.get("se", "SE.wav")), packed);
		// SEPlayer builds its streams from those bytes
		SEPlayer player = new SEPlayer();
		player.addSE("SE.wav", 2);
		player.close();
	}

	@Test
	public void effectsEndingOnTheirThreadsLeaveTheListWhole() throws Exception {
		SEPlayer player = new SEPlayer();
		player.addSE("SE.wav", 30);
		for (int i = 0; i < 30; i++) {
			player.startTrack("SE.wav");
		}
		// each stream leaves the list from its own thread as it ends
		long end = System.currentTimeMillis() + 1000;
		while (System.currentTimeMillis() < end) {
			// close() runs over and over while streams leave the list from their own threads, so a
			// clash would throw here.
			player.close();
		}
	}
}
