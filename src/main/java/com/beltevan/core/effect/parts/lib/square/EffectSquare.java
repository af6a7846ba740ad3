/*
 * Fills a 40 by 30 grid of 8-pixel cells with actors over a background image. It switches cells to
 * the square sprite pattern in the order given by an EffectTimeLine. init builds the grid and
 * queues one LagMaker request per cell, and each invoke call applies timeline step num. end
 * removes the actors, clears the shared LagMaker and resets num, so the next init replays from
 * step 0.
 */
package com.beltevan.core.effect.parts.lib.square;

import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.splite.SplitePatternImpl;
import com.beltevan.core.effect.parts.IF_EffectParts;
import com.beltevan.core.effect.pic.lib.EffectTimeLine;
import com.beltevan.core.g2d.OLDGraphics;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.util.LagMaker;
import com.beltevan.core.util.LagTaskUser;

import java.awt.Point;
import java.util.ArrayList;

public class EffectSquare implements LagTaskUser ,IF_EffectParts {


	private ArrayList<ImageActor> actorList = new ArrayList<ImageActor>();
	private ImageActor back;

	private EffectTimeLine timeLine;
	private SplitePatternImpl splite;
	private SplitePatternImpl splite2;

	private LagMaker lagMaker;
	private OLDGraphics graphics;

	//タイムラインの現在位置
	private int num;

	public EffectSquare(OLDGraphics graphics ,LagMaker lagMaker,EffectTimeLine timeLine){
		this.graphics = graphics;
		this.lagMaker = lagMaker;
		this.timeLine = timeLine;
		back = new ImageActor(graphics,LayerType.BACKGROUND,0);
		back.setLocation(new Point(160 , 120));
		back.set("clear.gif");
		splite = new SplitePatternImpl();
		// Keys 1–12 map to frames 0–11 of row 0 of Effect_square.gif; splite2 holds row 1.
		for(int i=0;i<12;i++){
			splite.put(i+1, "Effect_square.gif" + "_"+i+"_0");
		}

		splite2 = new SplitePatternImpl();
		for(int i=0;i<12;i++){
			splite2.put(i+1, "Effect_square.gif" + "_"+i+"_1");
		}


	}

	private void makeActor(){
		// Cells are numbered column by column as index = column*30 + row, which the timelines rely
		// on. For example, column 2, row 5 is index 65, placed at (20, 44).
		int amount = 0;
		for(int j=0;j<40;j++){
			for(int i=0;i<30;i++){
				ImageActor actor = new ImageActor(graphics , LayerType.SYSTEM , 4);
				actor.setLocation(new Point(4+(8*j) ,4+(8*i)));
				actor.set("clear.gif");
				actorList.add(actor);
				lagMaker.lagMake(this, amount, "makeActor");
				amount++;
			}
		}
	}



	@Override
	public void invoke(String methodID) {
		if(methodID.equals("makeActor")){
			if(timeLine.getTimeLine(num) != null){
				for(int i=0;i<timeLine.getTimeLine(num).length;i++){
					// Indices outside 0–1199, the 1200 cells, are skipped; the skew timeline
					// relies on this.
					if(timeLine.getTimeLine(num)[i] >= 0 && timeLine.getTimeLine(num)[i] < 1200){
						if(actorList.get(timeLine.getTimeLine(num)[i]) != null){
							actorList.get(timeLine.getTimeLine(num)[i]).set(splite);
						}
					}
				}
			}
		}
		// num advances on every call, whatever the id or the step content.
		num++;
	}

	@Override
	public void end() {
		back.set("clear.gif");
		lagMaker.clear();
		num = 0;
		for(ImageActor actor : actorList){
			actor.remove();
		}
		actorList.clear();

	}




	@Override
	public void init() {
		back.set("f-m.jpg");
		makeActor();
	}




	@Override
	public void update() {

		for(ImageActor actor : actorList){
			actor.update();
		}
		back.update();
	}
}
