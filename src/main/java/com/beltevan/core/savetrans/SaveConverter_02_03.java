/*
 * Upgrades a version-2 save to version 3, copying LV and EXP and setting GOLD to 20.
 */
package com.beltevan.core.savetrans;

public class SaveConverter_02_03 {
	
	public static SaveVer03 convert(SaveVer02 oldsave){
		SaveVer03 save = new SaveVer03();
		save.setLV(oldsave.getLV());
		save.setEXP(oldsave.getEXP());
		save.setGOLD(20);
		return save;
	}
	
}
