/*
 * Immutable snapshot of an oval's width, height and fill flag that OvalActor.update hands to the
 * master under the actor's key. The package-private constructor keeps creation inside this
 * package.
 */
package com.beltevan.core.actor;

public class OvalActorSeed {

    private final int width;
    private final int height;
    private final boolean fill;

    OvalActorSeed(int width, int height, boolean fill) {
        this.width = width;
        this.height = height;
        this.fill = fill;
    }

    /**
     * @return the fill
     */
    public boolean isFill() {
        return fill;
    }

    /**
     * @return the height
     */
    public int getHeight() {
        return height;
    }

    /**
     * @return the width
     */
    public int getWidth() {
        return width;
    }
}
