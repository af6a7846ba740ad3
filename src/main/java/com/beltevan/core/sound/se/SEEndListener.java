/*
 * Callback through which a playing SEStream reports that its playback has ended.
 */
package com.beltevan.core.sound.se;

public interface SEEndListener {

	/**
	 * 音が終了したことを知らせる
	 */
	public void endSE(SEStream seStream);

}
