/*
 * Holds a picture's name, its x and y sizes derived from a size type, an appear type and a moment
 * flag.
 */
package com.beltevan.core.effect;

import com.beltevan.core.effect.pic.lib.EffectAppearType;

public class PicInfo{

private String name;

private int x;
private int y;
private EffectAppearType appearType = EffectAppearType.NORMAL;
private boolean isMoment;

/**
 * SMALL gives 8 by 6, MIDIUM 16 by 12 and BIG 32 by 24; a null type throws NullPointerException on
 * equals.
 */
public PicInfo(String name,PicSizeType type,EffectAppearType appearType,boolean isMoment){
	this.name = name;

		if(type.equals(PicSizeType.SMALL)){
			this.x = 8;
			this.y = 6;
		}
		if(type.equals(PicSizeType.MIDIUM)){
			this.x = 16;
			this.y = 12;
		}
		if(type.equals(PicSizeType.BIG)){
			this.x = 32;
			this.y = 24;
		}
		this.appearType = appearType;
		this.isMoment = isMoment;

	}

/**
 * Defaults to NORMAL appearance, not moment.
 */
public PicInfo(String name,PicSizeType type){
	this(name,type,EffectAppearType.NORMAL,false);
}

public PicInfo(String name,PicSizeType type,EffectAppearType appearType){
	this(name,type,appearType,false);
}

public String getName() {
	return name;
}



public int getX() {
	return x;
}



public int getY() {
	return y;
}

public EffectAppearType getAppearType() {
	return appearType;
}

public boolean isMoment() {
	return isMoment;
}

}
