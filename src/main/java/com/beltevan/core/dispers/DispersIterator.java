/*
 * Walks a map's key set and returns the value stored under each key; removal is refused.
 */
package com.beltevan.core.dispers;

import java.util.Iterator;
import java.util.Map;

public class DispersIterator implements Iterator {

	Iterator key;
	Map<Object,Object> map;

	public DispersIterator(Map<Object,Object> map){
		this.map = map;
		this.key = map.keySet().iterator();
	}

	@Override
	public boolean hasNext() {
		return this.key.hasNext();
	}

	@Override
	public Object next() {
		// Each call advances the key iterator once and looks that key up in the map.
		return this.map.get(this.key.next());
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}
}
