/*
 * Builds a TripleCollection over a HashSet holding the strings "0" to "4999" and drives it from
 * the timer. Each call updates the collection and prints every element.
 */
package com.beltevan.core._samples;

import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;
import com.beltevan.core.util.TripleCollection;

import java.util.Collection;
import java.util.HashSet;

public class _TestTripleColletion implements TimerMaster {

	private static final int AMOUNT = 5000;
	private TripleCollection<String> list;
	private int count;
	
	public static void main(String[] args) {
		_TestTripleColletion ttc = new _TestTripleColletion(new HashSet<String>());
		FlexTimer.timerStart(ttc, 1);
	}
	
	/**
	 * 指定したコレクションを元にTripleCollectionを作成し、要素を追加します。
	 * @param collection 元になるコレクション
	 */
	public _TestTripleColletion(Collection<String> collection) {
		list = new TripleCollection<String>(collection);
		for(int i=0; i<AMOUNT; i++) {
			list.add(""+i);
		}
	}
	
	@Override
	public void logicCall() {
		list.update();
		for(String str : list) {
			System.out.print(str);
			// count changes only after the loop, so on calls 0, 200, 400 and so on, a removal is
			// tried for every element printed.
			if(count % 200 == 0) {
				// Yields "0" to "4999", a string that may already have been removed.
				String rmvStr = "" + (int)(Math.random() * AMOUNT);
				list.remove(rmvStr);
				System.out.print(rmvStr);
			}
		}
		System.out.println("\nFrameCount:"+count);
		count ++;
	}

	@Override
	public void logicCallNoView() {}

}
