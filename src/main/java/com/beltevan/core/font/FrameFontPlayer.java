/*
 * Keeps a static, append-only list of fonts loaded through a FrameFontHolder. A map from file name
 * to list index lets a font be fetched by name or by numeric ID.
 */
package com.beltevan.core.font;

import java.awt.Font;
import java.util.ArrayList;
import java.util.HashMap;

public class FrameFontPlayer {

	private static FrameFontHolder ffh;
	private static ArrayList<Font> fonts;
	private static HashMap<String, Integer> IDmap;
	static{
		IDmap = new HashMap<String, Integer>();
		fonts = new ArrayList<>();
		ffh = new FrameFontHolder();
	}
	
	public static int getFontAmount(){
		return fonts.size();
	}
	
	public static void add(String fileName){
		// The ID is the list size taken before the add, so it equals the new font's index. Adding
		// a name twice maps it to the later index.
		IDmap.put(fileName, fonts.size());
		fonts.add(ffh.readFont(fileName));
	}
	
	public static Font getFont(int fontID){
		// Any negative ID returns a fresh 12-point plain font instead of a list entry.
		if(fontID < 0)return new Font("Selif", Font.PLAIN, 12);
		return fonts.get(fontID);
	}
	
	public static Font getFont(String fileName){
		// An unregistered name gives null from the map, and unboxing that null to int throws
		// NullPointerException.
		return getFont(IDmap.get(fileName));
	}
}
