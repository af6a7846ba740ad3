/*
 * Receiver of alpha values sent by Alpha each frame.
 */
package com.beltevan.core.actor.alpha;

public interface AlphaMaster {
	
	public void sendAlpha(Float alpha);

}
