/*
 * Holds two static helpers for javax.sound AudioFormat values: one derives a two-channel format
 * from an existing one, and the other prints a format's fields to standard output.
 */
package com.beltevan.core.sound.util;

import javax.sound.sampled.AudioFormat;

public class SoundChannelChanger {

    public static AudioFormat MonoToStereo(AudioFormat format){
    	// Channels are forced to 2 and frame size to 4 bytes, which is two 16-bit samples per
    	// frame. Encoding, rates and byte order are copied unchanged.
    	return new AudioFormat(format.getEncoding(),
    											format.getSampleRate(),
    											format.getSampleSizeInBits(),
    											2,
    											4,
    											format.getFrameRate(),
    											format.isBigEndian());
    }
    
    public static void formatPrinter(AudioFormat format){
    	System.out.println("Encoding   : "+format.getEncoding());
    	System.out.println("SampleRate : "+format.getSampleRate());
    	System.out.println("SampleSize : "+format.getSampleSizeInBits());
    	System.out.println("Channels   : "+format.getChannels());
    	System.out.println("FrameSize  : "+format.getFrameSize());
    	System.out.println("FrameRate  : "+format.getFrameRate());
    	System.out.println("BigEndian  : "+format.isBigEndian());
    }
}
