/*
 * Keeps a polygon given as parallel x and y vertex arrays, with a colour and fill state, and keeps
 * its drawing task in step with it. The constructors register a polygon task keyed by toString()
 * with the arrays as given. Each setter raises seedupdate, and the next update sends one
 * PolygonActorSeed with the current arrays and lowers the flag. The constructors keep the caller's
 * arrays by reference, whereas the setters and getters work on copies.
 */
package com.beltevan.core.actor;

import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Polygon;

/**
 * 多角描画し、その多角描写を管理する
 *
 */
public class PolygonActor extends Actor {

    private int[] polygon_x;
    private int[] polygon_y;
    private boolean fill;
    private boolean seedupdate;

    /**
     * PolygonActorを直接管理したり、PolygonActorを直接管理してないActorSystemを渡す場合
     */
    public PolygonActor(ActorMaster master, LayerType type, int layerNumber, int[] polygon_x, int[] polygon_y,
                       Color color, boolean fill) {
        super(master, type, layerNumber);
        init(polygon_x, polygon_y, color, fill);

        master.addPolygonTask(toString(), 0, 0, layerNumber, type,
                              polygon_x, polygon_y,
                              color, fill);
    }

    /**
     * Actortreeに組み込む場合
     */
    public PolygonActor(ActorMaster master, Actor parent, LayerType type, int layerNumber, int[] polygon_x, int[] polygon_y,
                      Color color, boolean fill) {
        super(master, parent, type, layerNumber);
        init(polygon_x, polygon_y, color, fill);

        master.addPolygonTask(toString(), 0, 0, layerNumber, type, polygon_x, polygon_y, color, fill);
    }

    private void init(int[] polygon_x, int[] polygon_y, Color color, boolean fill) {
        this.polygon_x = polygon_x;
        this.polygon_y = polygon_y;
        this.color = color;
        this.fill = fill;
    }

    @Override
    public void update() {
        super.update();

        // The seed shares these arrays rather than copying them. When the vertex count changes,
        // set both arrays before the next update, because each update sends whatever pair is held
        // at that moment.
        if (seedupdate) {
            master.setPolygonActorSeedOnTheTask(
                    toString(),
                    new PolygonActorSeed(polygon_x, polygon_y, fill));
            seedupdate = false;
        }
    }

    public boolean isFill() {
        return fill;
    }

    public void setFill(boolean fill) {
        this.fill = fill;
        seedupdate = true;
    }

    public int[] getPolygon_x() {
        return polygon_x.clone();
    }

    public void setPolygon_x(int[] polygon_x) {
        this.polygon_x = polygon_x.clone();
        seedupdate = true;
    }

    public int[] getPolygon_y() {
        return polygon_y.clone();
    }

    public void setPolygon_y(int[] polygon_y) {
        this.polygon_y = polygon_y.clone();
        seedupdate = true;
    }

    /**
     * The vertex count is taken from polygon_x, so a shorter polygon_y makes the Polygon
     * constructor throw IndexOutOfBoundsException. The sample triangle {0,20,40}, {40,0,40} gives
     * 40 by 40.
     */
    @Override
    public Dimension getArea() {
        // The size of the vertices' bounding box, which the task draws centred on the location.
        return new Polygon(polygon_x, polygon_y, polygon_x.length).getBounds().getSize();
    }
}
