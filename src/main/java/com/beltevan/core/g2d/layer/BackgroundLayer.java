/*
 * Background layer whose offset is the focus point scaled by moveRate as a percentage, so rate 50
 * with focus (100, 40) gives (50.0, 20.0). The no-argument form uses rate 0 and keeps the layer
 * still.
 */
package com.beltevan.core.g2d.layer;

import com.beltevan.core.actor.mover.PointDouble;

public class BackgroundLayer extends Layer
{
    public BackgroundLayer()
    {
        this(0);
    }
    
    public BackgroundLayer( int moveRate )
    {
        super( LayerType. BACKGROUND, moveRate );
    }
    
    @Override
    public PointDouble getTranslateInstance( PointDouble focusLoc )
    {
        return new PointDouble( focusLoc .x * this. moveRate / 100.0,
                                focusLoc .y * this. moveRate / 100.0 );
    }
}
