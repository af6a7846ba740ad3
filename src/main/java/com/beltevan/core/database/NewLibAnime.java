/*
 * Keeps a single shared registry of sprite patterns, each stored with a registered name and any
 * number of tags. A lookup by tag returns a map from name to pattern over every entry carrying
 * that tag.
 */
package com.beltevan.core.database;

import com.beltevan.core.actor.splite.SplitePattern;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NewLibAnime {
	private static NewLibAnime libanime = new NewLibAnime();

	public static NewLibAnime getInstance(){
		return libanime;
	}

	/**
	 * Entries stay in insertion order, and the same name may be added more than once.
	 */
	protected List<SpliteElements> animelist = new LinkedList<SpliteElements>();

	private NewLibAnime(){

	}

	public void addSplitePattern(String registeredName, SplitePattern pattern, String...taglist){
		// A null name, pattern or tag array makes the entry constructor throw before anything is
		// added.
		animelist.add(new SpliteElements(registeredName, pattern, taglist));
	}

	public Map<String, SplitePattern> getSplitePatternMapInAnyScene(String tag){
		if(tag == null){
			throw new NullPointerException("Nullを入れないでください");
		}

		Map<String, SplitePattern> map = new HashMap<String, SplitePattern>();
		// Entries are scanned in insertion order, so when two share a name and the tag, the later
		// one overwrites the earlier in the map.
		for(SpliteElements se : animelist){
			for(String tagItem : se.taglist){
				if( tag.equals(tagItem) ){
					map.put(se.registeredName, se.pattern);
				}
			}
		}

		// An unmatched tag yields an empty map, not null.
		return map;
	}

	private class SpliteElements{
		private final String registeredName;
		private final SplitePattern pattern;
		private final String[] taglist;

		private SpliteElements(String _registeredName, SplitePattern _pattern, String...  _taglist){
			// Only the array itself is checked; a null tag inside it is kept but never matches,
			// since tag.equals(null) is false.
			if( _registeredName != null && _pattern != null && _taglist != null ){
				registeredName = _registeredName;
				pattern = _pattern;
				taglist = _taglist;
			}else{
				throw new NullPointerException("Nullを入れないでください");
			}
		}
	}

}
