/*
 * Declares two reference-point constants, upper-left and center, with no fields.
 */
package com.beltevan.core.util;

public enum BasePointType {
	
	UPPER_LEFT(),CENTER();
	
}
