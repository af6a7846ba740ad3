package com.beltevan.core.actor.splite;

/**
 * <ul>
 * ＜使い方＞
 * SpliteクラスでsetするときにこのクラスのSubClassであるSplitePatternImplの変数をセットしてください。
 * フレーム番号を指定すると、その時に表示するサブイメージの画像を戻り値として渡します。
 * </ul>
 *
 */
public interface SplitePattern{

    /**
     * Reserved names that Splite treats as commands, so no image file can be given either name.
     */
    public static final String ROOP = "roop";
    public static final String END = "end";

    /**
     * 指定したフレーム数に対応した画像のファイル名を、あらかじめ設定された情報から取得して返します。
     * @param framecount
     *      現在のフレームカウント
     * @return
     *      設定している画像のパスを返します。合致するものがない場合は nullを返します。
     *      「roop」の場合はSpliteがフレームを先頭に戻し、
     *      「end」の場合はSpliteが終了状態になります
     */
    public String findPic(int framecount);
}
