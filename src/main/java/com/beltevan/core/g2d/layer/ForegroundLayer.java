/*
 * Foreground layer that scales the focus point by moveRate percent in the same way as the
 * background layer. Rate 100 follows the focus fully, and the default rate 0 keeps it fixed.
 */
package com.beltevan.core.g2d.layer;

import com.beltevan.core.actor.mover.PointDouble;

public class ForegroundLayer extends Layer
{
    public ForegroundLayer()
    {
        this(0);
    }
    
	public ForegroundLayer( int moveRate )
	{
        super( LayerType. FOREGROUND, moveRate );
    }

	@Override
	public PointDouble getTranslateInstance( PointDouble focusLoc )
	{
		return new PointDouble( focusLoc .x * this. moveRate / 100.0,
								focusLoc .y * this. moveRate / 100.0 );
	}

}
