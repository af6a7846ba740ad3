/*
 * Delays listener callbacks by frame count: lagMake wraps a listener and its LagEvents in a
 * LagTask held in a TripleCollection, and update, meant to be called once per frame, advances the
 * held tasks and removes those that have ended. cancelProcess and clear drop pending tasks before
 * they fire.
 */
package com.beltevan.core.util;

import java.util.LinkedList;

/**<P>
 * &nbsp;指定したフレーム数の後にメソッドを呼び出す.<BR>
 * &nbsp;<BR>
 * </P>
 * 
 */

public class LagMaker{
	/**
	 * メンバ変数[処理配列(一次元配列)]
	 */
	private TripleCollection<LagTask> lagtaskArray = new TripleCollection<LagTask>(new LinkedList<LagTask>());
	
	public void lagMake(LagTaskUser listener, int lagFrame, String invokeMethodID) {
		lagMake(listener, new LagEvent(lagFrame, invokeMethodID));
	}
	
	/**
	 * 遅延イベントを登録する.
	 * @param event
	 */
	public void lagMake(LagTaskUser listener, LagEvent event) {
		lagMake(listener, new LagEvent[]{ event });
	}
	
	/**
	 * 遅延イベントを登録する.
	 * @param events
	 */
	public void lagMake(LagTaskUser listener, LagEvent[] events) {
		lagtaskArray.add(new LagTask(listener, events));
	}
	
	/**
	 * 指定したリスナーの処理を取り消す.
	 * @param listener
	 */
	public void cancelProcess(LagTaskUser listener) {
		// Matching is by reference through hasUser, so a distinct but equal listener object is not
		// cancelled.
		for (LagTask lag : lagtaskArray) {
			if (lag.hasUser(listener)) {
				lagtaskArray.remove(lag);
			}
		}
	}
	
	/**
	 * 全ての処理を破棄する.
	 */
	public void clear() {
		lagtaskArray.clear();
	}
	
	/**
	 * 処理を更新する.
	 */
	public void update() {
		lagtaskArray.update();
		for (LagTask lag : lagtaskArray) {
			lag.update();
			if (lag.isEnd()) {
				lagtaskArray.remove(lag);
			}
		}
	}

}
