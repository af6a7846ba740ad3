/*
 * Declares an empty public class with no fields, constructors or methods, so only the implicit
 * default constructor exists.
 */
package com.beltevan.core._samples.sound;

public class _SampleSoundRoopTests {
}
