/*
 * Caches Font objects under the name they were read with, loading them through one static
 * FontReader shared by every holder. On a miss, font() asks GameSystem.readFont to load the file
 * and then looks the name up again. endProcess closes the shared reader for all holders.
 */
package com.beltevan.core.font;

import com.beltevan.core.GameSystem;

import java.awt.Font;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FontHolder {
	//fonts Map holds fonts (key: nickname, value: Font)
	private static FontReader reader;
	static {
		reader = new FontReader();
	}
	private Map<String, Font> fonts =new HashMap<>();;
	public void read(final String filepath) {
		read(filepath,null);
	}
	public void read(final String filepath,Font font) {
		// Names already cached are skipped, except "result", which is reloaded and replaced on
		// each call.
		if(fonts.containsKey(filepath) && !filepath.equals("result"))return;
		try {
			// A supplied font is stored as it is; only a null font leads to a read from the
			// archive.
			Font bfont = font != null ? font : reader.readFont(filepath);
			fonts.put(filepath, bfont);
		} catch (FileNotFoundException e) {
			System.err.println(filepath + "が見つからないか、マニフェストおよびIDDから"+filepath+"を削除してください" );
		} catch(IOException e) {
			System.err.println(e.getMessage());
			System.err.println(filepath + " 読みこみエラー" );
		}
	}
	public Font font(String filename) {
		// A null name returns null without trying to load anything.
		if(filename == null)return null;
		if( fonts.containsKey(filename) ){
			return fonts.get(filename);
		}else{
			StringBuilder basename = new StringBuilder(filename);
			System.err.println("オートリード発動　→　"+basename);
			System.err.println("できればマニフェストに登録してくれい");
			int dotIndex = basename.lastIndexOf(".");
			// Anything after a three-character extension is cut off before loading; for example
			// "a.ttf.bak" becomes "a.ttf". A name with no dot is read as it is.
			if(dotIndex != -1 && dotIndex != basename.length() - 4){
				basename.delete(dotIndex+4,basename.length());
				GameSystem.readFont(basename.toString());
			}else{
				GameSystem.readFont(basename.toString());
			}
		}
		// The lookup uses the original filename, so it stays null unless the load stored an entry
		// under that exact name.
		return fonts.get(filename);
	}
	public boolean contains(String nickname) {
		return fonts.containsKey(nickname);
	}
	
	public void endProcess() {
		// The reader is static, so this closes it for every FontHolder, not just this one.
		reader.close();
	}
}
