/*
 * Holds one merged mouse event: button, click count, location, wheel rotation and type. The
 * setters are package-private. setEventType only moves the type toward earlier MouseEventType
 * constants, so when several events are folded into one record, the one declared earliest wins.
 */
package com.beltevan.core.control;

import java.awt.Point;

public class MouseEventInfo {
    private int btncode;
    private int clickCount;
    private Point loc;
    private int wheelRotation;
    private MouseEventType eventType;

    public MouseEventInfo(){
        this.btncode = 0;
        this.clickCount = 0;
        this.loc = new Point();
        this.wheelRotation = 0;
        this.eventType = MouseEventType.NONE;
    }

    void setBtncode(int btncode) {
        this.btncode = btncode;
    }


    void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }


    void setEventType(MouseEventType eventType) {
        // Example: from NONE, setting MOVE succeeds, then PRESS succeeds, then a later DRAG is
        // ignored because its ordinal is higher than PRESS's. Setting the same type again is also
        // a no-op.
        if(eventType.ordinal() - this.eventType.ordinal() >= 0){
            return;
        }

        this.eventType = eventType;
    }


    void setLoc(Point loc) {
        // Copies the incoming point, so later changes to the caller's Point do not reach this
        // record.
        this.loc = new Point(loc.x, loc.y);
    }


    void setWheelRotation(int wheelRotation) {
        this.wheelRotation = wheelRotation;
    }


    public int getBtncode() {
        return this.btncode;
    }


    public int getClickCount() {
        return this.clickCount;
    }


    public MouseEventType getEventType() {
        return this.eventType;
    }


    public Point getLoc() {
        // Returns a copy, so callers cannot change the stored location.
        return new Point(this.loc.x, this.loc.y);
    }

    public int getWheelRotation(){
        return this.wheelRotation;
    }
}
