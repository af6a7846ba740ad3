/*
 * System layer painted at offset (0, 0), so its contents ignore both the focus point and moveRate.
 */
package com.beltevan.core.g2d.layer;

import com.beltevan.core.actor.mover.PointDouble;

public class SystemLayer extends Layer
{
    public SystemLayer()
    {
        super( LayerType. SYSTEM );
    }

    /** 無移動 **/
	@Override
	public PointDouble getTranslateInstance( PointDouble focusLoc )
	{
		return new PointDouble( 0,0 );
	}
}
