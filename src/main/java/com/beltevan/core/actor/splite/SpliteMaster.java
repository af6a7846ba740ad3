package com.beltevan.core.actor.splite;

/**
 * Receives each picture name that a Splite picks for display.
 */
public interface SpliteMaster{

    public void sendPic(String picName);
}
