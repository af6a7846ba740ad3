/*
 * Lets a caller poll whether a sprite animation has reached its end, through one boolean query.
 */
package com.beltevan.core.actor.splite;

public interface IF_AnimeConditionObserver{

    /**
     * Spliteがアニメーション終了したかどうかを戻り値で伝えます
     * @return
     *      アニメーション終了した場合true、していない場合false
     */
    public boolean isAnimeEnd();
}
