package com.beltevan.core.control;

import java.awt.Point;

/**
 * Receives mouse activity from MouseInput as plain values: button numbers already mapped to
 * MouseInput's constants, click count, wheel rotation and location.
 */
public interface MouseEventMaster {
    public void sendClick(int button, int clickCount, Point loc);
    public void sendPress(int button, Point loc);
    public void sendRelease(int button, Point loc);
    public void sendEnter(Point loc);
    public void sendExit(Point loc);
    public void sendDrag(Point loc);
    public void sendMove(Point loc);
    public void sendWheelMove(int wheelRotation, Point loc);
}
