/*
 * HD actor layer that, like the actor layer, is offset by the full focus point it is given.
 */
package com.beltevan.core.g2d.layer;

import com.beltevan.core.actor.mover.PointDouble;

public class HDActorLayer extends Layer
{
    public HDActorLayer()
    {
        super( LayerType. HD_ACTOR);
    }

    /** 標準の平行移動 **/
	@Override
	public PointDouble getTranslateInstance( PointDouble focusLoc )
	{
		return new PointDouble( focusLoc .x, focusLoc. y );
	}
}
