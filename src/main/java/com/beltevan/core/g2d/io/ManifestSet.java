/*
 * Pairs an image manifest with the image table it is meant for; both references are kept as given.
 */
package com.beltevan.core.g2d.io;

import com.beltevan.core.g2d.ImageTable;

public class ManifestSet {

	private ImageManifest manifest;
	private ImageTable target;

	public ManifestSet(ImageManifest manifest, ImageTable target) {

		this.manifest = manifest;
		this.target = target;
	}

	public ImageManifest getImageManifest() {

		return manifest;
	}

	public ImageTable getTarget() {

		return target;
	}
}
