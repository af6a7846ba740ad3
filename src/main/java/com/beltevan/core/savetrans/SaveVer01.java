/*
 * Serializable version-1 save record holding only LV; its fixed serialVersionUID lets stored files
 * deserialize after recompiles.
 */
package com.beltevan.core.savetrans;

import java.io.Serializable;

public class SaveVer01 implements Serializable {
	
	private static final long serialVersionUID = 3532132088881235924L;
	
	private int LV;
	
	public void setLV(int lV) {
		LV = lV;
	}
	
	public int getLV(){
		return LV;
	}

}
