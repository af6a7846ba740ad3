/*
 * Immutable snapshot of a rounded rectangle's outer size, corner arc size and fill flag, built by
 * RoundRectActor.update and handed to the master under the actor's key. Only this package can
 * construct it.
 */
package com.beltevan.core.actor;

public class RoundRectActorSeed {

    private final int width;
    private final int height;
    private final int arcWidth;
    private final int arcHeight;
    private final boolean fill;

    RoundRectActorSeed(int width, int height, int arcWidth, int arcHeight, boolean fill) {

        this.width = width;
        this.height = height;
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
        this.fill = fill;
    }

    /**
     * The arc sizes come back exactly as RoundRectActor held them when the seed was made.
     */
    public int getArcHeight() {
        return arcHeight;
    }

    public int getArcWidth() {
        return arcWidth;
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
