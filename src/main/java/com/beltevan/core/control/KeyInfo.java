/*
 * Immutable record of one key event: a key number and whether the key went down (true) or up
 * (false).
 */
package com.beltevan.core.control;

public class KeyInfo {
    private final int keyNumber;
    private final boolean keyPress;

    public KeyInfo(int keyNumber, boolean keyPress){
        this.keyNumber = keyNumber;
        this.keyPress = keyPress;
    }


    /**
     * Returns the number exactly as it was given; no range is checked.
     */
    public int getKeyNumber() {
        return this.keyNumber;
    }

    /**
     * キーの押下された状態を取得します。
     * @return
     *      キーの押下された状態を取得します。
     *      trueの場合は押下された状態
     *      falseの場合は離された状態
     */
    public boolean isKeyPress(){
        return this.keyPress;
    }
}
