package com.beltevan.core.actor;

import java.awt.Color;

/* Actor Seedのjava doc*//**
 * Actorの情報を格納するためのクラスです。
 * <br>表示フラグと色が格納されます。
 */
public class ActorSeed {

	/**
	 * Immutable snapshot that is passed to the master; later changes to the actor do not alter it.
	 */
	private final boolean visible;

	/**
	 * Held by reference, so a null colour passes straight through to the master.
	 */
	private final Color color;

	public ActorSeed(boolean visible, Color color) {
		this.visible=visible;
		this.color=color;
	} /// end of ActorSeed

	public Color getColor() {
		return color;
	} /// end of getColor

	public boolean isVisible() {
		return visible;
	} /// end of isVisible




}/* end of Actor Seed*/
