/*
 * Pairs the frame at which a lag occurred with an identifier string for the method suspected of
 * causing it. Both values are set in the constructor and only exposed through getters.
 */
package com.beltevan.core.util;

/**
 * LAGが発生した場合に、どのメソッドからInvokeされたのかを特定するための
 * ログを提供するイベントクラスです。
 *
 */
public class LagEvent {

	/** ラグ発生フレーム */
	private int lagframe;
	
	/** ラグを引き起こしたであろうMETHOD鑑定結果ID保持 **/
	private String invokeMethodID;
	
	
	public LagEvent(int lagframe,String invokeMethodID){
		this.lagframe = lagframe;
		this.invokeMethodID = invokeMethodID;
	}


	public int getLagFrame(){
		return this.lagframe;
	}


	public String getInvokeMethodID(){
		return this.invokeMethodID;
	}
}
