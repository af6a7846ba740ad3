/*
 * Runs queued release and load work for manifests as a Runnable, then notifies the listener. apply
 * first releases every name in the release manifests, then loads every name in the read manifests,
 * sending names that isImageCheck accepts to GameSystem and all others to SoundPlayer. status
 * counts names processed, so callers can compare getStatus against getManifestSize for progress.
 */
package com.beltevan.core.g2d.io;

import com.beltevan.core.GameSystem;
import com.beltevan.core.sound.SoundPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * マニフェストを読み込むなどの作業でクラス
 *
 */
public class ImagePreloader implements Runnable {

	private List<ImageManifest> readlist = new ArrayList<ImageManifest>();
	private List<ImageManifest> releaselist = new ArrayList<ImageManifest>();

	private PreloadListener listener;

	private int status;
	private int size;

	public ImagePreloader(PreloadListener listener) {

		this.listener = listener;
	}

	public void addReadManifest(ImageManifest manifest) {

		readlist.add(manifest);
		// Total is recomputed after each addition so it always covers both lists.
		calcManifestSize();
	}

	public void addReleaseManifest(ImageManifest manifest) {

		releaselist.add(manifest);
		calcManifestSize();
	}

	@Override
	public void run() {

		apply();
		listener.endPreload();
	}

	private void apply() {

		status = 0;
		synchronized (releaselist) {

			// GameSystem.class is held while releasing or loading, so other code synchronizing on
			// it waits until each phase ends.
			synchronized (GameSystem.class) {

				for(ImageManifest manifest : releaselist) {

					for(String filename : manifest.getManifest()) {

						// Progress counter compared against getManifestSize; each run counts
						// from zero.
						status++;

						if(isImageCheck(filename)) {
							GameSystem.releaseImage(filename);
						} else {
							SoundPlayer.releaseSE(filename);
						}
					}
				}
			}
		}

		synchronized(readlist) {

			synchronized(GameSystem.class) {

				for(ImageManifest manifest : readlist) {

					for(String filename : manifest.getManifest()) {

						status++;

						if(isImageCheck(filename)) {
							GameSystem.readImage(filename);
						} else {
							SoundPlayer.addSE(filename);
						}
					}
				}
			}
		}
	}

	private boolean isImageCheck(String filename) {

		// Only these exact endings count as images; "Png" or "jpeg" go to SoundPlayer.
		if(filename.endsWith("jpg")
				|| filename.endsWith("JPG")
				|| filename.endsWith("png")
				|| filename.endsWith("PNG")
				|| filename.endsWith("gif")
				|| filename.endsWith("GIF")
				) {

			return true;
		}

		return false;
	}

	public void clearList() {

		readlist.clear();
		releaselist.clear();
	}

	public int getStatus() {

		return status;
	}

	/**
	 * Sums the name counts of both lists; a name in two manifests is counted twice.
	 */
	public void calcManifestSize() {

		int size = 0;
		for(ImageManifest entry : readlist) {

			size += entry.manifestSize();
		}

		for(ImageManifest entry : releaselist) {

			size += entry.manifestSize();
		}

		this.size = size;
	}

	public int getManifestSize() {

		return size;
	}
}
