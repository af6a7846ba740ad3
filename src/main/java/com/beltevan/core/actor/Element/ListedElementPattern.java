package com.beltevan.core.actor.Element;

import java.util.ArrayList;
import java.util.List;

public class ListedElementPattern<E> implements ElementPattern<E> {

	protected final int endFrame;
	protected final boolean canRoop;
	protected List<Entry> list;

	{
		list = new ArrayList<Entry>();
	}

	public ListedElementPattern() {
		this(-1, false);
	}

	public ListedElementPattern(int endFrame) {
		this(endFrame, false);
	}

	public ListedElementPattern(int endFrame, boolean canRoop) {
		this.endFrame = endFrame;
		this.canRoop = canRoop;
	}

	public void put(int frame, E element) {
		list.add(new Entry(frame, element));
	}

	public boolean canRoop() {
		return this.canRoop;
	}

	/**
	 * An end frame of -1, or no entries, means the pattern never yields anything.
	 */
	public E updateAndFind(int frameCount) {
		if (endFrame == -1 || list.isEmpty()) {
			return null;
		}

		int listIndex = 0;
		// Entries are assumed to be put in ascending frame order; the scan stops at the first
		// entry at or after the frame.
		do {
			if (frameCount <= list.get(listIndex).frame) {
				Entry entry = list.get(listIndex);
				if (frameCount == entry.frame) {
					return entry.element;
				} else {
					return null;
				}
			}

			listIndex++;
		} while (listIndex != list.size());

		return null;
	}

	/**
	 * With the default end of -1, every frame counts as the end.
	 */
	public boolean isEnd(int frameCount) {
		if (frameCount >= endFrame) {
			return true;
		}
		return false;
	}

	@Override
	public Object clone() {
		Object obj = null;
		try {
			obj = super.clone();
			// The clone gets its own list of the same entries, so later puts stay apart.
			((ListedElementPattern<E>) obj).list = new ArrayList<Entry>(this.list);
		} catch (CloneNotSupportedException e) {
			;
		}
		return obj;
	}

	protected class Entry {

		protected final int frame;
		protected final E element;

		public Entry(int _frame, E _element) {
			this.frame = _frame;
			this.element = _element;
		}

	}
}
