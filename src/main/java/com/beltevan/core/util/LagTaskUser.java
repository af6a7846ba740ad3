package com.beltevan.core.util;

/**
 * Receives the ID string given at registration when its delayed event comes due.
 */
public interface LagTaskUser {
	/**
	 * イベント実行時に呼ばれるメソッド.
	 * @param invokeMethodID
	 */
	void invoke(String invokeMethodID);
}
