/*
 * Collects the names of resources to load or release as a set, so adding a name twice keeps one
 * entry. getManifest returns a read-only view that reflects later additions and removals, and
 * removing an unknown name prints a message instead of throwing.
 */
package com.beltevan.core.g2d.io;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ImageManifest {

	private HashSet<String> images = new HashSet<String>();

	public void add(String idd) {

		images.add(idd);
	}

	/**
	 * 追加したイメージの個数を返す
	 */
	public int manifestSize() {

		return images.size();
	}

	/**
	 * 読み込むマニフェストを返す
	 */
	public Set<String> getManifest() {

		return Collections.unmodifiableSet(images);
	}

	public void remove(String idd) {

		if(images.contains(idd)) {

			images.remove(idd);
		} else {

			System.out.println("この絵は　→　" + idd + "はマニフェストリストに入っていないので消せませんよ。");
		}
	}
}
