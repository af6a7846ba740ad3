/*
 * Keeps the most recent key snapshots, newest at index 0, up to 26 entries.
 */
package com.beltevan.mud;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * キーの押下履歴を保持
 */
public class KeyHistory
{
	private ArrayList<KeyTip> tipArray = new ArrayList<KeyTip>();

	private final int TIP_AMOUNT = 26;

	/**
	 * Starts with one all-false tip so that getTip(0) works before any add. The 26th add pushes
	 * the list to 27 entries and removes this tip from index 26.
	 */
	public KeyHistory() {
		//ダミーをセットしておく
		this.tipArray.add(0,new KeyTip(new boolean[14]));
	}

	public void add(boolean[] keyInfo) {
		KeyTip dkt = new KeyTip(keyInfo.clone());

		this.tipArray.add(0, dkt);

		/**
		 * 最大サイズを超えた分を消す
		 */
		if (this.tipArray.size() > TIP_AMOUNT) {
			this.tipArray.remove(TIP_AMOUNT);
		}
	}

	public KeyTip getTip(int num){

		return this.tipArray.get(num);
	}


	public Iterator<KeyTip> getTipIterator() {
		return this.tipArray.iterator();
	}

}
