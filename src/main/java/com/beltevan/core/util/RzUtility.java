package com.beltevan.core.util;

import java.io.File;

public class RzUtility
{
	/**
	 * ディレクトリを生成する
	 *
	 * @param parentPath 親
	 * @param dirPath 子
	 *
	 * @return Fileオブジェクトとしてのディレクトリ
	 */
	public static File makeDirectory(String parentPath, String dirPath) {

		// The directory is resolved relative to parentPath.
		File dir = new File(parentPath, dirPath);

		return tryCreateDirectory(dir);
	}

	/**
	 * ディレクトリを生成する
	 *
	 * @param parentFile 親
	 * @param dirPath 子
	 *
	 * @return Fileオブジェクトとしてのディレクトリ
	 */
	public static File makeDirectory(File parentFile, String dirPath) {

		File dir = new File(parentFile, dirPath);

		return tryCreateDirectory(dir);
	}

	/**
	 * ディレクトリが無ければ生成
	 *
	 * @param dir Fileオブジェクト
	 *
	 * @return Fileオブジェクトとしてのディレクトリ
	 */
	public static File tryCreateDirectory(File dir) {

		// An existing file of the same name also counts as existing, and no check is made that it
		// is a directory.
		if (!dir.exists()) {

			// Only the last path element is created; the result of mkdir is ignored, so the
			// returned File may not exist if the parent is missing or creation fails.
			dir.mkdir();

		}

		return dir;
	}
}
