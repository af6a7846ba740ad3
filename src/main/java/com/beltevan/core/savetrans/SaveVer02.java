/*
 * Serializable version-2 save record with LV and EXP. SaveConverter_01_02 builds it from a
 * version-1 save, and SaveConverter_02_03 reads it.
 */
package com.beltevan.core.savetrans;

import java.io.Serializable;

public class SaveVer02 implements Serializable {

	private static final long serialVersionUID = -3215394795819247105L;

	private int LV;
	private int EXP;
	
	public void setLV(int lV) {
		LV = lV;
	}
	
	public int getLV(){
		return LV;
	}

	public void setEXP(int eXP) {
		EXP = eXP;
	}

	public int getEXP() {
		return EXP;
	}
	
	
}
