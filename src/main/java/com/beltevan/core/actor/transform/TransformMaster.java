package com.beltevan.core.actor.transform;

/**
 * Receives the transform seed that a Transform picks for a frame.
 */
public interface TransformMaster {
    public void sendTransform(TransformSeed seed);
}
