package com.beltevan.core.actor.splite;

import java.util.HashMap;
import java.util.Map;

/**
 * <ul>
 * ＜使い方＞
 * このクラスに対して単体で設定することはあまりありません。
 * このクラスはSpliteクラスの画像切り替えパターンを保管する時に
 * 使用します。
 * @see Splite
 *
 * 画像切り替えパターンを保管します
 * (例)
 * フレーム : ファイル名
 *       0 : base.png
 *      30 : move1.png
 *      40 : move2.png
 *      50 : move3.png
 *     100 : roop
 */
public class SplitePatternImpl implements SplitePattern {

    private Map<Integer, String> pattern;   //画像切り替えパターン



    public SplitePatternImpl(){
        this.pattern = new HashMap<Integer, String>();
    }

    /**
     * A second put at the same frame replaces the earlier entry.
     */
    public void put(int frameCount, String viewPic){
        this.pattern.put(frameCount, viewPic);
    }

    /**
     * 指定したフレーム数に対応した画像のファイル名を、あらかじめ設定された情報から取得して返します。
     * 戻り値が「roop」のようにSplitePatternインターフェースで設定されている値の場合は、Spliteクラスで処理を行うようにしてください。
     * @param framecount
     *      現在のフレームカウント
     * @return
     *      設定している画像のパスを返します。合致するものがない場合は nullを返します。
     */
    @Override
    public String findPic(int framecount) {
        // Only exact frame numbers match; the frames between entries return null.
        if(this.pattern.containsKey(framecount)){
            return this.pattern.get(framecount);
        }else{
            return null;
        }
    }

}
