/*
 * Serializable version-3 save record with LV, EXP and GOLD, the current format. SaveGate writes it
 * as save03_01, and an older save found on load is converted up to it.
 */
package com.beltevan.core.savetrans;

import java.io.Serializable;

public class SaveVer03 implements Serializable {
	
	private static final long serialVersionUID = 1249638533969402414L;
	
	private int LV;
	private int EXP;
	private int GOLD;
	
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

	public void setGOLD(int gOLD) {
		GOLD = gOLD;
	}
	
	public int getGOLD(){
		return GOLD;
	}
	
}
