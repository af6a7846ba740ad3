/*
 * Fixes two sound kinds, each pairing a source extension with the extension BGMCipherOut gives its
 * padded copy. The private constructor means WAV and OGG are the only instances.
 */
package com.beltevan.core.sound.util;

public final class BgmType {
	public static final BgmType WAV = new BgmType("wav","ciw");
	public static final BgmType OGG = new BgmType("ogg","cio");
	
	private String extension;
	private String cipherExtention;
	
	private BgmType(String extension,String cipherExtention){

		this.extension = extension;
		this.cipherExtention = cipherExtention;
		
	}
	
	public String getExtension() {
		return extension;
	}
	
	public String getCipherExtention() {
		return cipherExtention;
	}
	
}
