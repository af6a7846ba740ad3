/*
 * Serializable message carrying a Header and a serializable data payload.
 */
package com.beltevan.core.net.data;

import java.io.Serializable;

public interface Communicable extends Serializable {
	public Header getHeader();
	public Serializable getData();
}
