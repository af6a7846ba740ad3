/*
 * Checks the archive tools. BinarySerializer packs a folder into a data file plus a ".bif" index,
 * a serialized map from file name to ByteInfo with a start position and size. BinaryReader reads
 * an entry back by name. GameSystem cuts images by their imgdef lines, and DivideDefReader accepts
 * CRLF line ends. The tests that write files delete or restore them in finally blocks, so a failed
 * assertion leaves no trace in the working directory.
 */
package com.beltevan.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.beltevan.core.g2d.io.DivideDefReader;
import com.beltevan.core.g2d.io.ImageDivideDefinition;
import com.beltevan.core.util.BinaryReader;
import com.beltevan.core.util.BinarySerializer;
import com.beltevan.core.util.BinarySerializer.ByteInfo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class ImageArchiveTest {

	@Test
	public void serializerPacksEveryFileOfTheFolder() throws Exception {
		// not "imgbin": the committed archive stays as it is
		File bin = new File("imgpacktest");
		File bif = new File("imgpacktest.bif");
		try {
			// convert writes the data file under the given name and the index under that name plus
			// ".bif".
			new BinarySerializer(new File("img")).convert("imgpacktest");
			Map<?, ?> index;
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(bif))) {
				index = (Map<?, ?>) in.readObject();
			}
			File[] sources = new File("img").listFiles();
			// The count includes every entry listed in img, so this expects img to hold only
			// files.
			assertEquals(sources.length, index.size());
			try (RandomAccessFile packed = new RandomAccessFile(bin, "r")) {
				for (File source : sources) {
					ByteInfo info = (ByteInfo) index.get(source.getName());
					// The size is cast to int, so each packed entry read here must fit in an int.
					byte[] bytes = new byte[(int) info.getSize()];
					packed.seek(info.getStartPosition());
					packed.readFully(bytes);
					// Each packed slice must match its source byte for byte. The file name is the
					// failure message.
					assertArrayEquals(source.getName(), Files.readAllBytes(source.toPath()), bytes);
				}
			}
		} finally {
			bin.delete();
			bif.delete();
		}
	}

	@Test
	public void serializerSkipsASubfolder() throws Exception {
		File dir = Files.createTempDirectory("pack").toFile();
		File bin = new File("subpacktest");
		File bif = new File("subpacktest.bif");
		try {
			Files.write(new File(dir, "a.png").toPath(), new byte[] { 1, 2, 3 });
			// An empty subfolder sits beside one file, so the index should list only a.png.
			new File(dir, "sub").mkdir();
			new BinarySerializer(dir).convert("subpacktest");
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(bif))) {
				assertEquals(Collections.singleton("a.png"), ((Map<?, ?>) in.readObject()).keySet());
			}
		} finally {
			bin.delete();
			bif.delete();
			// The contents are deleted before the directory because File.delete fails on a
			// directory that isn't empty.
			new File(dir, "sub").delete();
			new File(dir, "a.png").delete();
			dir.delete();
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void anOggIsReadFromTheSoundArchive() throws Exception {
		// the reader always takes sebin.bif: an entry is added for the test, then the file is put back
		File bif = new File("sebin.bif");
		// The original index bytes are kept so that finally can put the file back exactly.
		byte[] kept = Files.readAllBytes(bif.toPath());
		try {
			Map<String, ByteInfo> index;
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(bif))) {
				index = (Map<String, ByteInfo>) in.readObject();
			}
			// SE.ogg is pointed at SE.wav's ByteInfo. Reading SE.ogg must then give the wav's
			// bytes, which shows the lookup goes by the index name alone.
			index.put("SE.ogg", index.get("SE.wav"));
			try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(bif))) {
				out.writeObject(index);
			}
			BinaryReader reader = new BinaryReader(new File("sebin"));
			assertArrayEquals(Files.readAllBytes(new File("se/SE.wav").toPath()), reader.readFile("SE.ogg"));
			reader.close();
		} finally {
			Files.write(bif.toPath(), kept);
		}
	}

	@Test
	public void imagesComeFromImgbinCutByImgdef() {
		// erlau.gif is cut 11 x 12 by its imgdef line
		GameSystem.readImage("erlau.gif");
		BufferedImage tile = GameSystem.getImage("erlau.gif_10_11");
		// 11 columns and 12 rows give indexes 0 to 10 and 0 to 11, so _10_11 is the last tile.
		// 352/11 and 384/12 both give a 32 by 32 tile.
		assertEquals(352 / 11, tile.getWidth());
		assertEquals(384 / 12, tile.getHeight());
		// The plain name maps to the same image as tile 0_0.
		assertEquals(GameSystem.getImage("erlau.gif_0_0"), GameSystem.getImage("erlau.gif"));
		// no definition: read whole on first use
		BufferedImage floor = GameSystem.getImage("BG_RC_floor.png");
		// An image with no definition comes back whole, 640 by 280.
		assertEquals(640, floor.getWidth());
		assertEquals(280, floor.getHeight());
	}

	@Test
	public void imgdefLinesMayEndInCrlf() throws Exception {
		File def = File.createTempFile("imgdef", null);
		try {
			// CRLF line ends check that the trailing carriage return does not end up in the parsed
			// row count, which must still come back as 12 and 3.
			Files.write(def.toPath(), "erlau.gif,11,12\r\nBG.png,2,3\r\n".getBytes("UTF-8"));
			Map<String, ImageDivideDefinition> map = new DivideDefReader(def).read();
			assertEquals(12, map.get("erlau.gif").getDivideY());
			assertEquals(3, map.get("BG.png").getDivideY());
		} finally {
			def.delete();
		}
	}
}
