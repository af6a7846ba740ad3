/*
 * Holds the live LV, EXP and GOLD values and moves them to and from disk through
 * CryptographyObjectDataSourceIO. save copies the fields into a SaveVer03 and writes it as
 * save03_01. load reads the newest save file present; for an older file it chains the converters
 * up to SaveVer03 before copying the values back into the fields. A converted older save is not
 * written back, so only a later save call produces save03_01, which then takes precedence.
 */
package com.beltevan.core.savetrans;

import com.beltevan.core.io.CryptographyObjectDataSourceIO;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;

public class SaveGate {
	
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
	
	
	
	public void save(){
		SaveVer03 save = packing(this);
		CryptographyObjectDataSourceIO.writeOut(save, "save03_01");
		
	}
	
	
	private SaveVer03 packing(SaveGate gate){
		SaveVer03 save = new SaveVer03();
		save.setLV(LV);
		save.setEXP(EXP);
		save.setGOLD(GOLD);
		return save;
	}
	
	
	
	// tries the newest save format first and falls back to older ones only when it is missing;
	// a save that exists but cannot be read throws UncheckedIOException and nothing is loaded
	public void load() {
		SaveVer03 save = loadVer03();
		if(save == null) save = loadVer02();
		if(save == null) save = loadVer01();
		// If all three files are missing, the fields keep their current values.
		if(save == null) System.out.println("データ無いよ………");
		else{
			unpack(save);
		}
	}
	
	
	
	private void unpack(SaveVer03 save){
		LV = save.getLV();
		EXP = save.getEXP();
		GOLD = save.getGOLD();
		
	}
	
	
	
	
	
	public SaveVer03 loadVer03() {
			try {
			// A missing file returns null so load tries the next older version; an unreadable or
			// corrupt one throws.
			SaveVer03 save3 = (SaveVer03)CryptographyObjectDataSourceIO.readIn("save03_01");
			System.out.println("Ver.03のセーブデータを発見しました！");
			return save3;
		} catch (FileNotFoundException e) {
			// The file exists but could not be opened, so this counts as unreadable rather than
			// missing.
			if(new File("save03_01").exists()) throw new UncheckedIOException(e);
			System.out.println("Ver.03のセーブデータがありません");
			return null;
		} catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}
	
	public SaveVer03 loadVer02() {
			try {
			SaveVer02 save2 = (SaveVer02)CryptographyObjectDataSourceIO.readIn("save02_01");
			System.out.println("Ver.02のセーブデータを発見しました！");
			SaveVer03 save3 = SaveConverter_02_03.convert(save2);
			System.out.println("Ver.02からVer.03のデータへとコンバートしています");
			return save3;
		} catch (FileNotFoundException e) {
			if(new File("save02_01").exists()) throw new UncheckedIOException(e);
			System.out.println("Ver.02のセーブデータがありません");
			return null;
		} catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}
	
	public SaveVer03 loadVer01() {
			try {
			SaveVer01 save = (SaveVer01)CryptographyObjectDataSourceIO.readIn("save01_01");
			System.out.println("Ver.01のセーブデータを発見しました！");
			// Version 1 goes through both converters, so a save with LV 32 loads as LV 32, EXP 0,
			// GOLD 20.
			SaveVer02 save2 = SaveConverter_01_02.convert(save);
			System.out.println("Ver.01からVer.02のデータへとコンバートしています");
			SaveVer03 save3 = SaveConverter_02_03.convert(save2);
			System.out.println("Ver.02からVer.03のデータへとコンバートしています");
			return save3;
		} catch (FileNotFoundException e) {
			if(new File("save01_01").exists()) throw new UncheckedIOException(e);
			System.out.println("Ver.01のセーブデータがありません");
			return null;
		} catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}
	
	
	
	/**
	 * With only save01_01 present, the first load prints LV32 EXP:0 GOLD:20 through both
	 * converters. save then writes save03_01, and the second load reads that file directly with
	 * the same values.
	 */
	public static void main(String[] arg){
		
		SaveVer01 save1 = new SaveVer01();
		save1.setLV(32);
		CryptographyObjectDataSourceIO.writeOut(save1, "save01_01");
		
		SaveGate gate = new SaveGate();
		gate.load();
		System.out.println("LV" + gate.LV + "   EXP:" + gate.EXP + "   GOLD:" + gate.GOLD);
		
		gate.save();
		
		gate.load();
		System.out.println("LV" + gate.LV + "   EXP:" + gate.EXP + "   GOLD:" + gate.GOLD);
	
	}
	
	
}
