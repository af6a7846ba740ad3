package com.beltevan.core.control;

/**
 * Declaration order sets priority, because MouseEventInfo keeps the type with the lowest ordinal.
 */
public enum MouseEventType {
    CLICK,
    RELEASE,
    PRESS,
    ENTER,
    EXIT,
    WHEEL_MOVE,
    DRAG,
    MOVE,
    NONE,;
}
