/*
 * Contract for a live ingredient object: an init, update and remove lifecycle, plus its score,
 * position and kind.
 */
package com.beltevan.mud.zouni;

import com.beltevan.core.actor.mover.PointDouble;

public interface IF_Gu {

	void init();
	
	void update();
	
	void remove();
	
	int getScore();
	
	PointDouble getLocation();
	
	GuType getName();
}
