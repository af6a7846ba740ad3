/*
 * Opens a 320x240 frame and reads two images. It builds two image actors on one LayerArray, each
 * with a sprite pattern starting on one image and a default mover, and places both at the centre.
 * An EasyLayout receives the graphics, the layers and both actors, then takes key events and the
 * timer.
 */
package com.beltevan.core._samples;

import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.mover.MoverPatternImpl;
import com.beltevan.core.actor.splite.SplitePatternImpl;
import com.beltevan.core.control.KeyInput;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GameGraphics;
import com.beltevan.core.g2d.io.ImageHolder;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.util.EasyLayout;

import java.awt.Point;

public class _TestEasyLayout extends GameFrame {
	
	private static final long serialVersionUID = -6114829804376803131L;

	public static void main(String[] args) {
		new _TestEasyLayout();
	}
	
	public _TestEasyLayout() {
		super(320,240,1,true,false);
		GameGraphics g = new GameGraphics(this);
		ImageHolder holder = new ImageHolder();
		holder.read("blood.gif");
		holder.read("fuguanko-4.gif");
		
		LayerArray array = new LayerArray();
		ImageActor actor = new ImageActor(array,LayerType.ACTOR,1);
		SplitePatternImpl spi = new SplitePatternImpl();
		// Pattern entries are keyed by number: 0 names the image and 20 maps to "roop".
		spi.put(0, "blood.gif");
		spi.put(20, "roop");
		MoverPatternImpl mover = new MoverPatternImpl();
		actor.set(spi);
		actor.set(mover);
		actor.setLocation(new Point(320/2,240/2));
		
		// Unlike actor, actor2 is built with actor passed after the layer array.
		ImageActor actor2 = new ImageActor(array,actor,LayerType.ACTOR,1);
		SplitePatternImpl spi2 = new SplitePatternImpl();
		spi2.put(0, "fuguanko-4.gif");
		spi2.put(20, "roop");
		MoverPatternImpl mover2 = new MoverPatternImpl();
		actor2.set(spi2);
		actor2.set(mover2);
		actor2.setLocation(new Point(320/2,240/2));
		
		ImageActor[] actors = {actor,actor2};
		
		EasyLayout el = new EasyLayout(g,array,actors);
		addKeyListener(new KeyInput(el));
		
		// The timer starts last, once the key listener is attached.
		FlexTimer.timerStart(el,1);
	}
	
}
