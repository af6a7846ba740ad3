/*
 * Tests whether a millisecond timestamp lies more than span milliseconds away, in either
 * direction, from the current clock or from a stored base time that basetimeUpdate can move.
 */
package com.beltevan.core.util;

import java.util.Date;

public class OverSpanChecker {

	/**
	 * 基準時刻
	 */
	private long base;
	
	/** 計算スパン */
	private final long span;
	
	public OverSpanChecker(long span){
		// The base time defaults to the moment of construction.
		this(span, System.currentTimeMillis());
	}
	
	public OverSpanChecker(long span, long base){
		this.span = span;
		this.base = base;
	}
	
	/**
	 * 基準時刻を更新する.
	 */
	public void basetimeUpdate(long base){
		this.base = base;
	}
	
	/**
	 * スパン計算.
	 */
	public boolean isOverSpanCheck(Date date){
		return isOverCompareToNow(date.getTime());
	}
	
	/**
	 * スパン計算. 現在時刻との差を見る.
	 * @param crrtime
	 * @return true:オーバー
	 */
	public boolean isOverCompareToNow(long crrtime){
		// The comparison is strict: with span 1000, a time exactly 1000 ms from now gives false
		// and 1001 ms gives true.
		if (span < Math.abs(crrtime - System.currentTimeMillis())) {
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * スパン計算. 基準時刻との差を見る.
	 * @param crrtime
	 * @return true:オーバー
	 */
	public boolean isOverCompareToBaseTime(long crrtime){
		if(span < Math.abs(crrtime - base)){
			return true;
		}else{
			return false;
		}
	}
}
