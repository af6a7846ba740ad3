/*
 * Builds sprite patterns that show one image name at frame 0 and the marker "end" at frame 1.
 */
package com.beltevan.core.factory;

import com.beltevan.core.actor.splite.SplitePatternImpl;

public class PictureFactory {

	/**
	 * x and y become part of the image name, not a screen position.
	 */
	public static SplitePatternImpl getAnimePattern(String anime,int x,int y) {
		SplitePatternImpl pattern = makePattern(anime,x,y,0);
		pattern.put(1 ,"end");
		return pattern;
	}
	public static SplitePatternImpl getAnimePattern(String anime) {
		SplitePatternImpl pattern = makePattern(anime,0,0,0);
		pattern.put(1 ,"end");
		return pattern;
	}
	/**
	 * parts is read in triples of (x, y, frame), and each triple puts "base_x_y" at that frame.
	 * For example, ("walk",0,0,0) maps frame 0 to "walk_0_0". The length must be a multiple of
	 * three.
	 */
	private static SplitePatternImpl makePattern(String base,int... parts) {
		SplitePatternImpl pattern = new SplitePatternImpl();
		for(int i = 0; i < parts.length;i+=3) {
			StringBuilder builder = new StringBuilder(base);
			builder.append("_");
			builder.append(parts[i]);
			builder.append("_");
			builder.append(parts[i+1]);
			pattern.put(parts[i+2], builder.toString());
		}
		return pattern;
	}
}
