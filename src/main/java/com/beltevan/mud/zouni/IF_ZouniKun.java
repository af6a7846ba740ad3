/*
 * Contract for the player's catcher: per-frame update, reaction to key history, hit test against
 * an ingredient, state changes and removal.
 */
package com.beltevan.mud.zouni;

import com.beltevan.mud.KeyHistory;

public interface IF_ZouniKun {

	void update();

	void act(KeyHistory keyHistory);

	boolean isHit(IF_Gu gu);

	void setState(String state);

	void remove();
}
