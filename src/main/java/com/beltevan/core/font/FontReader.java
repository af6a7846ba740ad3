/*
 * Reads TrueType fonts out of one archive file named "fontbin", opened through a BinaryReader when
 * the object is built. Each read fetches an entry's bytes by file name and turns them into an AWT
 * Font. close releases the archive.
 */
package com.beltevan.core.font;

import com.beltevan.core.util.BinaryReader;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FontReader {
	private BinaryReader reader;
	public FontReader() {
		try {
			// If opening fails, only a message is printed and reader stays null, so later reads
			// throw FileNotFoundException.
			reader = new BinaryReader(new File("fontbin"));
		} catch (FileNotFoundException e) {
			System.err.println(e.getMessage());
		} catch (IOException e) {
			System.err.println("フォント読み込みエラー");
		}
	}
	/**
	 * dir is ignored; the entry is looked up in the archive by name only.
	 */
	public Font readFont(String filename, File dir) throws FileNotFoundException, IOException {
		return  readFont(filename);
	}
	public Font readFont(File file) throws FileNotFoundException, IOException {
		// Only the file's name is used, and its directory part is dropped.
		return  readFont(file.getName());
	}
	/**
	 * Throws IOException if the bytes are not a valid TrueType font.
	 */
	public Font readFont(String filename) throws FileNotFoundException, IOException {//ファイル名のみ渡せば読み込みますよ
		if(reader == null) throw new FileNotFoundException("fontbin");
		byte[] bytearray = reader.readFile(filename);
		BufferedInputStream bis = new BufferedInputStream(new ByteArrayInputStream(bytearray));
		Font parent =null;
		try {
			// A FontFormatException is rewrapped as an IOException carrying the file name, so
			// callers deal with one exception type.
			parent = Font.createFont(Font.TRUETYPE_FONT, bis);
		} catch (FontFormatException e) {
			throw new IOException(filename + ": " + e.getMessage(), e);
		}
		bis.close();
		return parent;
	}
	
	public void close(){
		try {
			// reader can be null when the constructor failed to open the archive.
			if(reader != null) reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
