package com.beltevan.core.control;

/**
 * Receives mapped key presses and releases, plus endProc, which KeyInput calls before exiting on
 * Escape.
 */
public interface KeyMaster {

    public void sendKey(Integer keyNumber, boolean keyPress);
    public void endProc();
}
