/*
 * Effect layer that ignores the focus point and its moveRate and always paints at offset (0, 0).
 */
package com.beltevan.core.g2d.layer;

import com.beltevan.core.actor.mover.PointDouble;

public class EffectLayer extends Layer
{
    public EffectLayer()
    {
        super( LayerType. EFFECT );
    }

    /** 無移動 **/
	@Override
	public PointDouble getTranslateInstance( PointDouble focusLoc )
	{
		return new PointDouble( 0,0 );
	}

}
