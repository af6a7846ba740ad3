package com.beltevan.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.beltevan.core.g2d.io.DivideDefReader;
import com.beltevan.core.g2d.io.ImageDivideDefinition;
import com.beltevan.core.util.BinarySerializer;
import com.beltevan.core.util.BinarySerializer.ByteInfo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;

public class ImageArchiveTest {

	@Test
	public void serializerPacksEveryFileOfTheFolder() throws Exception {
		// not "imgbin": the committed archive stays as it is
		File bin = new File("imgpacktest");
		File bif = new File("imgpacktest.bif");
		try {
			new BinarySerializer(new File("img")).convert("imgpacktest");
			Map<?, ?> index;
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(bif))) {
				index = (Map<?, ?>) in.readObject();
			}
			File[] sources = new File("img").listFiles();
			assertEquals(sources.length, index.size());
			try (RandomAccessFile packed = new RandomAccessFile(bin, "r")) {
				for (File source : sources) {
					ByteInfo info = (ByteInfo) index.get(source.getName());
					byte[] bytes = new byte[(int) info.getSize()];
					packed.seek(info.getStartPosition());
					packed.readFully(bytes);
					assertArrayEquals(source.getName(), Files.readAllBytes(source.toPath()), bytes);
				}
			}
		} finally {
			bin.delete();
			bif.delete();
		}
	}

	@Test
	public void imagesComeFromImgbinCutByImgdef() {
		// erlau.gif is cut 11 x 12 by its imgdef line
		GameSystem.readImage("erlau.gif");
		BufferedImage tile = GameSystem.getImage("erlau.gif_10_11");
		assertEquals(352 / 11, tile.getWidth());
		assertEquals(384 / 12, tile.getHeight());
		assertEquals(GameSystem.getImage("erlau.gif_0_0"), GameSystem.getImage("erlau.gif"));
		// no definition: read whole on first use
		BufferedImage floor = GameSystem.getImage("BG_RC_floor.png");
		assertEquals(640, floor.getWidth());
		assertEquals(280, floor.getHeight());
	}

	@Test
	public void imgdefLinesMayEndInCrlf() throws Exception {
		File def = File.createTempFile("imgdef", null);
		try {
			Files.write(def.toPath(), "erlau.gif,11,12\r\nBG.png,2,3\r\n".getBytes("UTF-8"));
			Map<String, ImageDivideDefinition> map = new DivideDefReader(def).read();
			assertEquals(12, map.get("erlau.gif").getDivideY());
			assertEquals(3, map.get("BG.png").getDivideY());
		} finally {
			def.delete();
		}
	}
}
