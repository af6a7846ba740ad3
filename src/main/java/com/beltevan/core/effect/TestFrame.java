/*
 * A 320 by 240 GameFrame; the shorter constructors use scale 1.0 and set fixed and fullscreen to
 * false.
 */
package com.beltevan.core.effect;

import com.beltevan.core.g2d.GameFrame;

public class TestFrame extends GameFrame{


	private static final long serialVersionUID = -7734032153846574874L;

	public TestFrame(boolean fixed,boolean fullscreen,double scale){
		super(320,240,scale,fixed,fullscreen);
	}
	public TestFrame(boolean fixed,boolean fullscreen){
		super(320,240,1.0,fixed,fullscreen);
	}
	public TestFrame(){
		super(320,240,1.0,false,false);
	}

}
