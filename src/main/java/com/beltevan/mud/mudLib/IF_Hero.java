/*
 * Contract for a player character: acts on the key history, updates itself and reports its
 * position.
 */
package com.beltevan.mud.mudLib;

import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.mud.KeyHistory;

public interface IF_Hero {

	public void act(KeyHistory keyHis);

	public void update();

	public PointDouble getLocation();
}
