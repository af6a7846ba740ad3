package com.beltevan.core.actor;

/**
 * Actorクラスそれぞれの座標をどの位置に設定するか 内部では、基準座標があり、Actor座標系はそれに続く
 *
 * @see ActorMaster
 */
public enum LocationType {

    /**
     * 基準座標 + Actor.set の座標
     *
     * @see Actor#set(Point)
     */
    ABSOLUTE,
    /**
     * 基準座標(+ Actor.set の座標)
     *
     * @see Actor#set(Point)
     */
    RELATIVE;
}
