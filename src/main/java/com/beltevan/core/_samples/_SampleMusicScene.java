/*
 * Declares a sample class with no fields or methods.
 */
package com.beltevan.core._samples;

public class _SampleMusicScene {}
