/*
 * Runs one ImagePreloader to read a manifest and a second one to release it, counting the
 * listener's endPreload calls, and checks that a tile read once is returned as the same cached
 * BufferedImage until the release.
 */
package com.beltevan.core.g2d.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.beltevan.core.GameSystem;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class ImagePreloaderTest {

	private int ends;

	@Test
	public void preloaderReadsAndReleasesItsManifestsAndTellsItsListener() {
		PreloadListener listener = new PreloadListener() {
			public void endPreload() { ends++; }
		};
		ImageManifest manifest = new ImageManifest();
		manifest.add("erlau.gif");
		manifest.add("SE.wav");

		ImagePreloader reader = new ImagePreloader(listener);
		reader.addReadManifest(manifest);
		reader.run();
		assertEquals(1, ends);
		// run is called directly and returns only after the whole manifest, so the status has
		// reached the manifest size and the listener has been called once.
		assertEquals(reader.getManifestSize(), reader.getStatus());
		// This name picks one tile cut from erlau.gif, which is 32 pixels wide.
		BufferedImage tile = GameSystem.getImage("erlau.gif_10_11");
		assertEquals(32, tile.getWidth());
		assertSame(tile, GameSystem.getImage("erlau.gif_10_11"));

		ImagePreloader releaser = new ImagePreloader(listener);
		releaser.addReleaseManifest(manifest);
		releaser.run();
		assertEquals(2, ends);
		// released: the next use reads it anew
		assertNotSame(tile, GameSystem.getImage("erlau.gif_10_11"));
	}
}
