/*
 * Calls the listener's invoke with each LagEvent's method ID in array order, at most one event per
 * update call. frameCounter is never reset, so each lag frame counts from the task's first update,
 * not from the previous event.
 */
package com.beltevan.core.util;

public class LagTask {
	
	/**
	 * リスナー<BR>
	 */
	private LagTaskUser listener;

	/**
	 * イベントパターン<BR>
	 */
	private LagEvent[] pattern;
	private int frameCounter;
	
	/**
	 * 現在のインデックス<BR>
	 */
	private int index;

	public LagTask(LagTaskUser listener, LagEvent[] pattern) {
		this.listener = listener;
		this.pattern = pattern;
	}

	/**
	 * フレームカウンタを進めてイベントを実行する.
	 */
	public void update() {
		if (isEnd()) {
			return;
		}
		
		LagEvent event = pattern[index];
		// Example: lag frames 0 and 2 fire on the first and third update; two events with equal
		// lag frames fire on consecutive updates.
		if (frameCounter >= event.getLagFrame()) {
			listener.invoke(event.getInvokeMethodID());
			index++;
		}
		frameCounter++;
	}
	
	/**
	 * 終了の判定.
	 * @return true:実行済み
	 */
	public boolean isEnd() {
		// An empty pattern counts as ended before any update.
		if (index > pattern.length - 1) {
			return true;
		}

		return false;
	}
	
	/**
	 * リスナーの判定.
	 * @param another
	 * @return true:同じリスナー
	 */
	public boolean hasUser(LagTaskUser another) {
		if (listener == another) {
			return true;
		}

		return false;
	}
}
