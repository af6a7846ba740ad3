/*
 * Actor layer whose paint offset is exactly the focus point it is given, so its contents shift
 * one-to-one with the focus.
 */
package com.beltevan.core.g2d.layer;

import com.beltevan.core.actor.mover.PointDouble;

public class ActorLayer extends Layer
{
    public ActorLayer()
    {
        super( LayerType. ACTOR );
    }
    
    /** 標準の平行移動 **/
    @Override
    public PointDouble getTranslateInstance( PointDouble focusLoc )
    {
        return new PointDouble( focusLoc .x, focusLoc. y );
    }
}
