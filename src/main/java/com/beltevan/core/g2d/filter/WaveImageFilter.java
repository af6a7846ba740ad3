/*
 * Declares a class with no members, unrelated to ImageFilter.
 */
package com.beltevan.core.g2d.filter;

public class WaveImageFilter {
}
