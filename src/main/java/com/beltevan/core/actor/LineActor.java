/*
 * Keeps a straight line between a base point and a target point, and keeps its drawing task in
 * step with it. Each constructor stores the target and colour, places the mover at the base point
 * and registers a line task keyed by this object's toString(). setTargetLocation only records the
 * new end and raises seedupdate. The next update pushes a LineActorSeed under the same key and
 * lowers the flag, so several changes between two updates are sent once.
 */
package com.beltevan.core.actor;

import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 直線描画し、その直線描写を管理する
 *
 */
public class LineActor extends Actor {

    /**
     * End point of the line; the start is the base point given to the mover at construction.
     */
    private int target_x;
    private int target_y;

    /**
     * ラインのペイントシードが更新されたかどうか
     */
    private boolean seedupdate;

    /**
     * ラインを直接管理したり、ラインを直接管理してないActorSystemを渡す場合
     */
    public LineActor(ActorMaster master, LayerType type, int layerNumber, int base_x, int base_y, int target_x,
            int target_y, Color color) {
        super(master, type, layerNumber);
        init(target_x, target_y, color);
        this.mover.set(new Point(base_x, base_y));
        master.addLineTask(toString(), base_x, base_y, layerNumber, type,
                           target_x, target_y,
                           color);
    }

    /**
     * Actortreeに組み込む場合
     */
    public LineActor(ActorMaster master, Actor parent, LayerType type, int layerNumber, int base_x, int base_y,
            int target_x, int target_y, Color color) {
        super(master, parent, type, layerNumber);
        init(target_x, target_y, color);
        this.mover.set(new Point(base_x, base_y));
        master.addLineTask(toString(), base_x, base_y, layerNumber, type, target_x, target_y, color);
    }

    private void init(int target_x, int target_y, Color color) {
        this.target_x = target_x;
        this.target_y = target_y;
        this.color = color;
    }

    @Override
    public void update() {
        super.update();

        // Runs after the base update. The seed carries only the target, because the start point is
        // already held by the mover.
        if (seedupdate) {
            master.setLineActorSeedOnTheTask(
                    toString(),
                    new LineActorSeed(target_x, target_y));
            seedupdate = false;
        }
    }

    public Point getTargetLocation() {
        return new Point(target_x, target_y);
    }

    public void setTargetLocation(Point targetLoc) {
        this.target_x = targetLoc.x;
        this.target_y = targetLoc.y;
        this.seedupdate = true;
    }

    @Override
    public Dimension getArea() {
        // Gives the sides of the box spanned by the two ends. For example, location (106, 240) and
        // target (156, 240) give 50 by 0.
        double width = Math.abs(getLocation().x - this.target_x);
        double height = Math.abs(getLocation().y - this.target_y);
        return new Dimension((int) width, (int) height);
    }
}
