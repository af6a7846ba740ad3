/*
 * Keeps a rectangle of a given width, height, colour and fill state, and keeps its drawing task in
 * step with it. The constructors register a rectangle task keyed by toString(), with 0, 0 as its
 * position arguments. Each setter raises seedupdate, and the next update sends a single
 * RectActorSeed with all three values and lowers the flag.
 */
package com.beltevan.core.actor;

import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Color;
import java.awt.Dimension;

/**
 * 長方形描画し、その長方形描写を管理する
 *
 */
public class RectActor extends Actor {

    private int width;
    private int height;
    private boolean fill;
    private boolean seedupdate;

    /**
     * RectActorを直接管理したり、RectActorを直接管理してないActorSystemを渡す場合
     */
    public RectActor(ActorMaster master, LayerType type, int layerNumber, int width, int height, Color color,
                   boolean fill) {
        super(master, type, layerNumber);
        init(width, height, color, fill);

        master.addRectTask(toString(), 0, 0, layerNumber, type,
                           width, height,
                           color, fill);
    }

    /**
     * Actortreeに組み込む場合
     */
    public RectActor(ActorMaster master, Actor parent, LayerType type, int layerNumber, int width, int height, Color color,
            boolean fill) {
        super(master, parent, type, layerNumber);
        init(width, height, color, fill);

        master.addRectTask(toString(), 0, 0, layerNumber, type, width, height, color, fill);
    }

    private void init(int width, int height, Color color, boolean fill) {
        this.width = width;
        this.height = height;
        this.color = color;
        this.fill = fill;
    }

    @Override
    public void update() {
        super.update();

        // Several setter calls between two updates collapse into one seed carrying the latest
        // width, height and fill.
        if (seedupdate) {
            master.setRectActorSeedOnTheTask(
                    toString(),
                    new RectActorSeed(width, height, fill));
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

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        seedupdate = true;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
        seedupdate = true;
    }

    @Override
    public Dimension getArea() {
        // Returns the stored size as it is, for example 50 by 50 for the unfilled sample
        // rectangle.
        return new Dimension(width, height);
    }
}
