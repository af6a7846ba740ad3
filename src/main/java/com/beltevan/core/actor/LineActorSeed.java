/*
 * Immutable snapshot of a line's target end, built by LineActor.update and passed to the master
 * under the actor's key; only this package can create one.
 */
package com.beltevan.core.actor;

public class LineActorSeed {

    private final int target_x;
    private final int target_y;

    LineActorSeed(int target_x, int target_y) {
        this.target_x = target_x;
        this.target_y = target_y;
    }

    /**
     * @return the target_x
     */
    public int getTarget_x() {
        return target_x;
    }

    /**
     * @return the target_y
     */
    public int getTarget_y() {
        return target_y;
    }
}
