/*
 * Runs _CopyFile.main and checks that 016.png through 099.png are byte copies of 015.png. The
 * copies are deleted afterwards even if a check fails.
 */
package com.beltevan.core.copy;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class CopyFileTest {

	@Test
	public void copies015To016Through099() throws Exception {
		byte[] source = Files.readAllBytes(new File("015.png").toPath());
		try {
			_CopyFile.main(new String[0]);
			for (int i = 16; i <= 99; i++) {
				// For i from 16 to 99, "0" + i gives the three-digit names 016 to 099.
				assertArrayEquals("0" + i + ".png", source, Files.readAllBytes(new File("0" + i + ".png").toPath()));
			}
		} finally {
			for (int i = 16; i <= 99; i++) {
				new File("0" + i + ".png").delete();
			}
		}
	}
}
