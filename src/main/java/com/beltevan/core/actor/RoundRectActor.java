/*
 * Keeps a rounded rectangle of a given width, height, corner arc width and height, colour and fill
 * state, and keeps its drawing task in step with it. The constructors register a rounded-rectangle
 * task keyed by toString(), with 0, 0 as its position arguments. Each of the five setters raises
 * seedupdate. The next update sends one RoundRectActorSeed carrying all five values and lowers the
 * flag, so changes made between two updates go out together.
 */
package com.beltevan.core.actor;

import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Color;
import java.awt.Dimension;

/**
 * 角丸長方形描画し、その長方形描写を管理する
 *
 */
public class RoundRectActor extends Actor {

    private int width;
    private int height;
    private int arcWidth;
    private int arcHeight;
    private boolean fill;
    private boolean seedupdate;

    /**
     * RoundRectActorを直接管理したり、RoundRectActorを直接管理してないActorSystemを渡す場合
     */
    public RoundRectActor(ActorMaster master, LayerType type, int layerNumber, int width, int height, int arcWidth, int arcHeight, Color color,
                   boolean fill) {
        super(master, type, layerNumber);
        init(width, height, arcWidth, arcHeight, color, fill);

        master.addRoundRectTask(toString(), 0, 0, layerNumber, type,
                                width, height, arcWidth, arcHeight,
                                color, fill);
    }

    /**
     * Actortreeに組み込む場合
     */
    public RoundRectActor(ActorMaster master, Actor parent, LayerType type, int layerNumber, int width, int height, int arcWidth, int arcHeight, Color color,
            boolean fill) {
        super(master, parent, type, layerNumber);
        init(width, height, arcWidth, arcHeight, color, fill);

        master.addRoundRectTask(toString(), 0, 0, layerNumber, type, width, height, arcWidth, arcHeight, color, fill);
    }

    private void init(int width, int height, int arcWidth, int arcHeight, Color color, boolean fill) {
        this.width = width;
        this.height = height;
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
        this.color = color;
        this.fill = fill;
    }

    @Override
    public void update() {
        super.update();

        // The flag starts false, so constructor values reach the task only through
        // addRoundRectTask; a seed follows only a setter call.
        if (seedupdate) {
            master.setRoundRectActorSeedOnTheTask(
                    toString(),
                    new RoundRectActorSeed(width, height, arcWidth, arcHeight, fill));
            seedupdate = false;
        }
    }

    public int getArcHeight() {
        return arcHeight;
    }

    public void setArcHeight(int arcHeight) {
        this.arcHeight = arcHeight;
        seedupdate = true;
    }

    public int getArcWidth() {
        return arcWidth;
    }

    public void setArcWidth(int arcWidth) {
        this.arcWidth = arcWidth;
        seedupdate = true;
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
        // Only the outer size counts, and the arc values leave the area unchanged. For example,
        // the sample's 50 by 50 with 20 by 20 arcs reports 50 by 50.
        return new Dimension(width, height);
    }
}
