/*
 * Holds the fill flag and vertex arrays of a polygon, built by PolygonActor.update for the master.
 * The constructor stores the arrays it is given without copying, while the getters return copies,
 * so readers cannot alter the held arrays.
 */
package com.beltevan.core.actor;

public class PolygonActorSeed {

    private final int[] polygon_x;
    private final int[] polygon_y;
    private final boolean fill;

    PolygonActorSeed(int[] polygon_x, int[] polygon_y, boolean fill) {
        this.polygon_x = polygon_x;
        this.polygon_y = polygon_y;
        this.fill = fill;
    }

    /**
     * @return the fill
     */
    public boolean isFill() {
        return fill;
    }

    /**
     * @return the polygon_x
     */
    public int[] getPolygon_x() {
        return polygon_x.clone();
    }

    /**
     * @return the polygon_y
     */
    public int[] getPolygon_y() {
        return polygon_y.clone();
    }
}
