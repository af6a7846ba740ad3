package com.beltevan.core.actor.transform;

/**
 * Tells the rotate pattern factories whether the given angles are degrees or radians.
 */
public enum AngleType {
    DEGREE,
    RADIAN,;
}
