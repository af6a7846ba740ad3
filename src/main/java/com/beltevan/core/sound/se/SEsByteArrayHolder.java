/*
 * Loads sound-effect bytes lazily from the "sebin" archive through a BinaryReader. It caches them
 * in a map keyed by file name, so after one successful read a name is never read again. The reader
 * is opened only on the first cache miss and is then kept.
 */
package com.beltevan.core.sound.se;

import com.beltevan.core.util.BinaryReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 効果音のバイト列を"sebin"から読み込み、ファイル名ごとに保持します。
 */
public class SEsByteArrayHolder {

	private BinaryReader reader;
	private Map<String, byte[]> bytes = new HashMap<String, byte[]>();

	/**
	 * 効果音のバイト列を返します。読み込めない場合はnullを返します。
	 */
	public byte[] getBytes(String filename) {
		// A failed read stores nothing, so the method returns null and the same name is tried
		// again on the next call.
		if (!bytes.containsKey(filename)) {
			try {
				// If opening the archive fails, reader stays null, and the open is retried on the
				// next miss.
				if (reader == null) reader = new BinaryReader(new File("sebin"));
				bytes.put(filename, reader.readFile(filename));
			} catch (FileNotFoundException e) {
				System.err.println("sebinがないよ");
			} catch (IOException e) {
				System.err.println(filename + " 読みこみエラー");
			}
		}
		// The cached array itself is returned, so changes a caller makes to it are seen by later
		// calls.
		return bytes.get(filename);
	}
}
