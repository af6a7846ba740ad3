/*
 * Moves actors from a row at y -200 down to a grid of resting points while they spin. init only
 * sets a flag. The next update builds 1225 actors with paired target points, and the update after
 * that queues display requests on the shared LagMaker. Each invoke then launches one random actor.
 * actorList and pointList are parallel lists indexed together, and displayList holds the launched
 * actors, which are updated every frame.
 */
package com.beltevan.core.effect.parts.lib;

import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.mover.ArrowPatternFactory;
import com.beltevan.core.actor.transform.TransformPattern;
import com.beltevan.core.effect.parts.IF_EffectParts;
import com.beltevan.core.g2d.OLDGraphics;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.util.LagMaker;
import com.beltevan.core.util.LagTaskUser;

import java.awt.Point;
import java.util.ArrayList;

public class EffectAutumn implements LagTaskUser ,IF_EffectParts {


	private ArrayList<ImageActor> actorList = new ArrayList<ImageActor>();
	private ArrayList<ImageActor> displayList = new ArrayList<ImageActor>();
	private ArrayList<Point>pointList = new ArrayList<Point>();
	private LagMaker lagMaker;
	private OLDGraphics graphics;
	private boolean start;
	private boolean make;

	public EffectAutumn(OLDGraphics graphics , LagMaker lagMaker){
		this.graphics = graphics;
		this.lagMaker = lagMaker;
	}



	/**
	 * Builds a 35 by 35 grid. Each actor starts at (10*i, -200), and its target at the same list
	 * index is (10*i, 7*j), so each group of 35 shares one x.
	 */
	private void makeActor(){
		for(int i=0;i<35;i++){
			for(int j=0;j<35;j++){
			ImageActor actor = new ImageActor(graphics,LayerType.ACTOR,1);
			actor.set("clear.gif");
			actor.setLocation(new Point(10*i , -200));
			actorList.add(actor);
			pointList.add(new Point(10*i , 7*j));
			}
		}
	}

	@Override
	public void end() {
		for(ImageActor actor : actorList){
			actor.remove();
		}
		actorList.clear();

		for(ImageActor actor : displayList){
			actor.remove();
		}
		displayList.clear();
		actorList.clear();
		pointList.clear();
	}

	@Override
	public void update() {
		// make is tested before start, so displayLogic runs on the update after the one that calls
		// start, not on the same one.
		if(make){
			displayLogic();
		}
		if(start){
			start();
		}

		for(ImageActor actor : displayList){
			actor.update();
		}


	}





	private void displayLogic(){
		// Only some indices queue requests: one each for i 0–10, then ten each for i 11–20, 31–40
		// and 51–60. That is 311 in total, each passing i as the number argument.
		for(int i=0;i<actorList.size();i++){
			if(i<=10){
				lagMaker.lagMake(this,i,"display");
			}

			if(i>10 && i<=20){
				for(int i2 =0 ;i2<10;i2++){
				lagMaker.lagMake(this,i,"display");
				}
			}



			if(i>30 && i<=40){
				for(int i2 =0 ;i2<10;i2++){
				lagMaker.lagMake(this,i,"display");}
			}

			if(i>50 && i<=60){
				for(int i2 =0 ;i2<10;i2++){
				lagMaker.lagMake(this,i,"display");
				}
			}

		}

		make=false;
	}

	public void start(){
		makeActor();
		// Clears the LagMaker, which is shared with the square effects, before displayLogic queues
		// new display requests.
		lagMaker.clear();
		start = false;
		make = true;
	}



	@Override
	public void init() {
		start = true;
	}


	@Override
	public void invoke(String methodID) {
		if(methodID.equals("display")){
			if(actorList.size()>0){
				// Picks a random remaining actor. speed 0–19 gives a move of 50–69 steps; for
				// example, speed 7 gives 57 steps, with rotation seeds of 10 degrees per key up to
				// 560 degrees.
				int i = ((int)(Math.random()*(actorList.size())));

				ImageActor actor = actorList.get(i);
				int x = (int) (Math.random()*3);
				int y = (int) (Math.random()*2);
				int speed = (int) (Math.random()*20);
				actor.set("autumn_glass.gif" + "_" + x + "_" + y);
				actor.set(ArrowPatternFactory.makeUniformPattern(pointList.get(i), actor.getLocation(), 50+speed));
				TransformPattern tpi = new TransformPattern(50+speed ,false);
				for(int j=0;j<50+speed;j++) {
					tpi.putRotateSeed(1*j, Math.toRadians(10*j));
				}
				actor.setTransformPattern(tpi);
				// Removing index i from both lists keeps every remaining actor aligned with its
				// own target point.
				pointList.remove(i);
				displayList.add(actor);
				actorList.remove(i);
			}
		}

	}
}
