/*
 * Saves a high score through ScoreIO to the file "score" in the working directory, then checks
 * three things: a zero start with no file, the saved score read back, and zero for an unreadable
 * file.
 */
package com.beltevan.mud.zouni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ScoreIOTest {

	@Test
	public void highScoreIsSavedEncipheredAndReadBack() throws Exception {
		File file = new File("score");
		// Clears a file left by an earlier run, so the zero start holds.
		file.delete();
		assertEquals(0, ScoreIO.getHighScore());

		ScoreIO.saveScore(1234);
		assertEquals(1234, ScoreIO.getHighScore());
		byte[] bytes = Files.readAllBytes(file.toPath());
		// not a plain serialization stream (0xACED)
		assertFalse(bytes[0] == (byte) 0xAC && bytes[1] == (byte) 0xED);

		Files.write(file.toPath(), new byte[] { 1, 2, 3 });
		assertEquals(0, ScoreIO.getHighScore());
		file.delete();
	}
}
