/*
 * Upgrades a version-1 save to version 2, copying LV and starting EXP at 0.
 */
package com.beltevan.core.savetrans;

public class SaveConverter_01_02 {
	
	public static SaveVer02 convert(SaveVer01 oldsave){
		SaveVer02 save = new SaveVer02();
		save.setLV(oldsave.getLV());
		save.setEXP(0);
		return save;
	}

}
