/*
 * Image actor for one food item: the FoodName constant passed in supplies its image file and power
 * value, while the hit size is a fixed 20 by 20; location and update are inherited from
 * ImageActor.
 */
package com.beltevan.mud.onara;

import com.beltevan.core.actor.ActorMaster;
import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.mud.mudLib.IF_Attach;

public class Food extends ImageActor implements IF_Attach{
	private FoodName name;

	public Food(ActorMaster master, FoodName name ) {
		super(master, LayerType.ACTOR,6);
		// name must be non-null, because its image name is read before it is stored.
		this.set( name.getImageName() );
		this.name = name;
	}

	public double getPow(){
		return this.name.getPow();
	}

	@Override
	public PointDouble getSize() {
		return new PointDouble(20, 20);
	}

	public String getName() {
		// Returns the constant's identifier, such as IMO, not its image file name.
		return this.name.name();
	}

}
