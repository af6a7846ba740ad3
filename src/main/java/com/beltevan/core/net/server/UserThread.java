/*
 * Per-user connection handle exposing user ID, last-accepted time, and disposal with or without
 * logout.
 */
package com.beltevan.core.net.server;

public interface UserThread {
	public abstract String getUserID();
	public abstract long getLastAccepted();
	
	public abstract void disposeAndLogout();
	public abstract void dispose();
	
	
	
}
