/*
 * HD system layer that stays fixed, painting at offset (0, 0) whatever focus point is passed.
 */
package com.beltevan.core.g2d.layer;

import com.beltevan.core.actor.mover.PointDouble;

public class HDSystemLayer extends Layer
{
    public HDSystemLayer()
    {
        super( LayerType. HD_SYSTEM );
    }

    /** 無移動 **/
	@Override
	public PointDouble getTranslateInstance( PointDouble focusLoc )
	{
		return new PointDouble( 0,0 );
	}
}
