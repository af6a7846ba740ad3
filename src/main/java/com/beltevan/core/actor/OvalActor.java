/*
 * Keeps an oval of a given width, height, colour and fill state, and keeps its drawing task in
 * step with it. The constructors register an oval task keyed by toString(), with 0, 0 as its
 * position arguments. Later changes go through the setters, which raise seedupdate. The next
 * update sends one OvalActorSeed holding all three values and lowers the flag.
 */
package com.beltevan.core.actor;

import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Color;
import java.awt.Dimension;

/**
 * 卵描画し、その卵描写を管理する
 *
 */
public class OvalActor extends Actor {

    private int width;
    private int height;
    private boolean fill;
    private boolean seedupdate;

    /**
     * OvalActorを直接管理したり、OvalActorを直接管理してないActorSystemを渡す場合
     */
    public OvalActor(ActorMaster master, LayerType type, int layerNumber, int width, int height, Color color,
            boolean fill) {
        super(master, type, layerNumber);
        init(width, height, color, fill);

        master.addOvalTask(toString(), 0, 0, layerNumber, type,
                           width, height,
                           color, fill);
    }

    /**
     * Actortreeに組み込む場合
     */
    public OvalActor(ActorMaster master, Actor parent, LayerType type, int layerNumber, int width, int height, Color color,
            boolean fill) {
        super(master, parent, type, layerNumber);
        init(width, height, color, fill);

        master.addOvalTask(toString(), 0, 0, layerNumber, type, width, height, color, fill);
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

        // The flag starts false, so constructor settings reach the task only through addOvalTask;
        // a seed is sent only after a setter has run.
        if (seedupdate) {
            master.setOvalActorSeedOnTheTask(
                    toString(),
                    new OvalActorSeed(width, height, fill));
            seedupdate = false;
        }
    }

    public int getOvalWidth() {
        return width;
    }

    public void setOvalWidth(int width) {
        this.width = width;
        this.seedupdate = true;
    }

    public int getOvalHeight() {
        return height;
    }

    public void setOvalHeight(int height) {
        this.height = height;
        this.seedupdate = true;
    }

    public boolean isFill() {
        return fill;
    }

    public void setFill(boolean fill) {
        this.fill = fill;
        this.seedupdate = true;
    }

    @Override
    public Dimension getArea() {
        // Reports the stored size whatever the fill state, for example 60 by 50 for the sample
        // oval.
        return new Dimension(width, height);
    }
}
