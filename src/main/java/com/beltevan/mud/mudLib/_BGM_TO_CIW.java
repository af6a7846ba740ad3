package com.beltevan.mud.mudLib;

import com.beltevan.core.sound.util.BGMCipherOut;
import com.beltevan.core.sound.util.BgmType;

import java.io.File;

/**
 * BGMCipherOut
 */
public class _BGM_TO_CIW {
	/**
	 * One-off tool that runs BGMCipherOut on a single WAV file in the sound folder under the
	 * working directory.
	 */
	public static void main(String[] args) {
		// ファイル名 & ファイル型 & ファイルディレクトリの指定
		String filename = "おならOP.wav";
		// The path is resolved from user.dir, so it must be run in data/, where sound/ is.
		File file = new File(System.getProperty("user.dir"), "sound");

		new BGMCipherOut(file).cipherOut(filename,BgmType.WAV);
	}
}
