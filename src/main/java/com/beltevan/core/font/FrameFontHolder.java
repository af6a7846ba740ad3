/*
 * Asks FontHolder to read the file, then returns the font only when FontHolder reports that it
 * holds it. Any other outcome gives null, and the reason is left to FontHolder.
 */
package com.beltevan.core.font;

import java.awt.Font;

/**
 * {@link FrameFontPlayer}のフォントを{@link FontHolder}を通して"fontbin"から読み込みます。
 */
public class FrameFontHolder {

	private FontHolder holder = new FontHolder();

	/**
	 * フォントを読み込みます。読み込めない場合はnullを返します（失敗はFontHolderが報告します）。
	 */
	public Font readFont(String filepath) {
		holder.read(filepath);
		// The contains check is what turns a failed read into null instead of a lookup on a
		// missing entry.
		return holder.contains(filepath) ? holder.font(filepath) : null;
	}
}
