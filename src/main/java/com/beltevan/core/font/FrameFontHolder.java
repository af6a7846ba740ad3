package com.beltevan.core.font;

import java.awt.Font;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * {@link FrameFontPlayer}のフォントを"fontbin"から読み込みます。
 */
public class FrameFontHolder {

	private FontReader reader = new FontReader();

	/**
	 * フォントを読み込みます。読み込めない場合はnullを返します。
	 */
	public Font readFont(String filepath) {
		try {
			return reader.readFont(filepath);
		} catch (FileNotFoundException e) {
			System.err.println(filepath + "が見つからないか、マニフェストおよびIDDから"+filepath+"を削除してください" );
		} catch(IOException e) {
			System.err.println(e.getMessage());
			System.err.println(filepath + " 読みこみエラー" );
		}
		return null;
	}
}
