/*
 * Frame-to-value pattern backed by a hash map. Put keeps one value per frame, so a later put for
 * the same frame replaces the earlier one. UpdateAndFind returns the value stored for that exact
 * frame, or null when none is stored.
 */
package com.beltevan.core.actor.Element;

import java.util.HashMap;
import java.util.Map;

public class MappedElementPattern<E> implements ElementPattern<E> {
	protected Map<Integer, E> pattern;
	protected int frameCount;
	protected int endFrame;
	protected boolean canRoop;

	{
		pattern = new HashMap<Integer, E>();
	}

	public MappedElementPattern() {
		this(-1, false);
	}

	public MappedElementPattern(final int endFrame) {
		this(endFrame, false);
	}

	public MappedElementPattern(final int endFrame, final boolean canRoop) {
		this.endFrame = endFrame;
		this.canRoop = canRoop;
	}

	public void put(final int frameCount, final E element) {
		pattern.put(frameCount, element);
	}

	@Override
	public E updateAndFind(final int frameCount) {
		if (pattern.containsKey(frameCount)) {
			return pattern.get(frameCount);
		}
		return null;
	}

	@Override
	public Object clone() {
		return null;
	}

	@Override
	public boolean canRoop() {
		return canRoop;
	}

	@Override
	public boolean isEnd(int frameCount) {
		// With the default end frame of -1, every frame counts as ended, frame 0 included.
		if (frameCount >= endFrame) {
			return true;
		}
		return false;
	}
}
