/*
 * Supplies its one file name only for frame 0 and null for every other frame, so a Splite sends it
 * once after each reset.
 */
package com.beltevan.core.actor.splite;

/**
 * <ul>
 * ＜使い方＞
 *  一枚の画像のみを扱う専用の簡易SplitePatternです。
 * </ul>
 *
 */
public class SimpleSplite implements SplitePattern{

    private String filename;

    public SimpleSplite(String filename){
        this.filename = filename;
    }

    @Override
    public String findPic(int framecount){
        if(framecount == 0){
            return this.filename;
        }else{
            return null;
        }
    }
}
