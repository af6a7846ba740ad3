/*
 * Parses a text file of image division definitions into a map keyed by image file name. read loads
 * the whole file through byteRead, turns the bytes into a String with the platform default
 * charset, and analyzeString splits it into lines and hands each kept line to analyzeLine. Each
 * line is comma separated as name, column count, row count; a name alone means one by one.
 */
package com.beltevan.core.g2d.io;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/*
 * IDDと呼ばれるdivide img定義ファイルを読み込んで
 * その情報を返すクラス
 */
public class DivideDefReader {

	//定義
	private static final String ELEMENT_SEPARATOR = ",";
	/**
	 * Lines end in LF or CRLF, whatever the platform's own separator is.
	 */
	private static final String LINE_SEPARATOR = "\r?\n";
	/**
	 * Only lines that begin with this sign are skipped; a line with leading spaces before it is
	 * parsed as data.
	 */
	private static final String COMMENT_SIGN = "//";

	/**
	 * Column positions within a comma-separated line; fields after the third are ignored.
	 */
	private static final int ELEMENT_FILENAME = 0;
	private static final int ELEMENT_DIVIDE_X = 1;
	private static final int ELEMENT_DIVIDE_Y = 2;

	private File file;

	public DivideDefReader(String filepath) {

		this(new File(filepath));
	}

	public DivideDefReader(File file) {

		this.file = file;
	}

	/*
	 * 1: 一度全体をByteArrayに読み込んで、
	 * 2: その後にstringに変換、その後に解析して
	 * 画像情報を作成する
	 */
	public Map<String, ImageDivideDefinition> read()
		throws FileNotFoundException, IOException {

		byte[] bytes = byteRead();
		return analyzeString(new String(bytes));
	}
	/*
	 * 一度全体をByteArrayに読み込む
	 */
	protected byte[] byteRead()
		throws FileNotFoundException, IOException {

		BufferedInputStream bis = null;
		ByteArrayOutputStream out = null;

		try {

			bis = new BufferedInputStream(new FileInputStream(file));
			out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int size;
			while((size = bis.read(buffer)) != -1) {

				out.write(buffer, 0, size);
			}
			out.flush();
			return out.toByteArray();
		} finally {

			if(bis != null) {

				try{
					bis.close();
				} catch(IOException e) {

				}
			}

			if(out != null) {

				try {
					out.close();
				} catch(IOException e) {

				}
			}
		}
	}
	/*
	 * 先ほどを元に、解析していくメソッド
	 * ファイル形式はデフォルトでCSVとなっている
	 */
	protected Map<String, ImageDivideDefinition> analyzeString(String text) {

		//エントリ格納テーブル
		Map<String, ImageDivideDefinition> map = new HashMap<String, ImageDivideDefinition>();
		// Trailing empty lines are dropped by split, and empty lines in the middle are skipped by
		// the check below.
		String[] lines = text.split(LINE_SEPARATOR);

		for(String line : lines) {

			if(line.startsWith(COMMENT_SIGN)) continue;
			if(line.equals("")) continue;

			ImageDivideDefinition idd = analyzeLine(line);
			// A file name listed twice keeps only the later line's definition.
			map.put(idd.getFilename(), idd);
		}

		return map;
	}

	protected ImageDivideDefinition analyzeLine(String line) {

		String[] elements = line.split(ELEMENT_SEPARATOR);

		// No comma in the line, so the image is treated as undivided.
		if(elements.length == 1) {

			return new ImageDivideDefinition(elements[ELEMENT_FILENAME], 1, 1);
		}

		String filename = elements[ELEMENT_FILENAME];
		// No trimming is done, so a field like " 4" throws NumberFormatException; a line with
		// exactly two fields throws ArrayIndexOutOfBoundsException. Example: "hero.png,4,2" gives
		// name hero.png, 4 columns, 2 rows.
		int divide_x = Integer.parseInt(elements[ELEMENT_DIVIDE_X]);
		int divide_y = Integer.parseInt(elements[ELEMENT_DIVIDE_Y]);

		return new ImageDivideDefinition(filename, divide_x, divide_y);
	}
}
