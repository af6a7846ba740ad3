/*
 * Frame-indexed source of values, with an end test and a looping flag.
 */
package com.beltevan.core.actor.Element;

public interface ElementPattern<E> extends Cloneable {

	public E updateAndFind(int frameCount);

	public boolean canRoop();

	public boolean isEnd(int frameCount);

}
