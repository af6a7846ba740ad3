/*
 * Callback for a frame timer: logicCall for drawn frames, logicCallNoView for logic-only catch-up
 * frames.
 */
package com.beltevan.core.logicboard;


public interface TimerMaster {

	public void logicCall();
	
	public void logicCallNoView();

}
