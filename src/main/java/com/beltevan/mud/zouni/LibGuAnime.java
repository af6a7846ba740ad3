/*
 * Builds a static table from each ingredient kind to a one-frame sprite pattern when the class
 * loads. Frame 0 holds the image key for that kind.
 */
package com.beltevan.mud.zouni;

import com.beltevan.core.actor.splite.SplitePatternImpl;

import java.util.HashMap;
import java.util.Map;

public class LibGuAnime {

	/**
	 * All callers share this map, and getGuAnime returns the stored instance itself, so a change
	 * made through one caller is seen by every caller.
	 */
	private static Map<GuType, SplitePatternImpl> guMap = new HashMap<GuType, SplitePatternImpl>();

	static {
		// The variable is reused, but each kind gets a fresh pattern object, so no two kinds share
		// one.
		SplitePatternImpl spi;
		spi= new SplitePatternImpl();
		spi.put(0, "海老.png_0_0");
		guMap.put(GuType.ISE_EBI,spi);

		spi= new SplitePatternImpl();
		spi.put(0, "こんにゃく.png_0_0");
		guMap.put(GuType.KONNYAKU,spi);

		spi= new SplitePatternImpl();
		spi.put(0, "しいたけ.png_0_0");
		guMap.put(GuType.SHIITAKE,spi);

		spi= new SplitePatternImpl();
		spi.put(0, "なると.png_0_0");
		guMap.put(GuType.NARUTO,spi);

		spi= new SplitePatternImpl();
		spi.put(0, "やさい.png_0_0");
		guMap.put(GuType.KUSA,spi);

		spi= new SplitePatternImpl();
		spi.put(0, "鶏肉.png_0_0");
		guMap.put(GuType.TORI,spi);

		spi= new SplitePatternImpl();
		spi.put(0, "豚肉.png_0_0");
		guMap.put(GuType.BUTA,spi);

		spi= new SplitePatternImpl();
		spi.put(0, "餅.png_0_0");
		guMap.put(GuType.MOCHI,spi);
	}

	/**
	 * All eight constants are registered, so any GuType gives a non-null pattern, while a null
	 * argument gives null.
	 */
	public static SplitePatternImpl getGuAnime(GuType guType) {
		return guMap.get(guType);
	}

}
