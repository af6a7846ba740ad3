/*
 * Reads the names in the current directory, then those in its parent, with File.list, and walks
 * each array without using the names.
 */
package com.beltevan.core._samples;

import java.io.File;

public class _SampleCrrDir {
	
	public static void main(String[] args) {
		File dir = new File("."); // カレントディレクトリのFileを取得
		String[] filenames = dir.list(); // ファイル一覧を取得

		for(int iF1=0; iF1<filenames.length; iF1++) {
			
		}

		File parentDir = new File("./../"); // 親ディレクトリのFileを取得
		filenames = parentDir.list(); // ファイル一覧を取得

		for(int iF1=0; iF1<filenames.length; iF1++) {
			
		}
	}
	
}
