/*
 * Marker type with no members, returned as a Communicable's header.
 */
package com.beltevan.core.net.data;

public interface Header {}
