/*
 * Runs one round of a side-scrolling flight. The hero stays at a fixed screen point while every
 * other actor is shifted against its speed and fall speed, so the world scrolls past it. Init
 * builds the sky, buildings, food pickups, clouds, UFOs and a distance readout, and must come
 * first. gameRoutin then runs each frame: the hero acts, touched food is collected, food past the
 * left edge is dropped, everything moves, and each actor is updated. Food removed by either check
 * is replaced by one new food placed after the last in the list. Once the building's y drops below
 * 255, a landing image appears and later frames do nothing; gameEnd then removes every actor.
 */
package com.beltevan.mud.onara;

import com.beltevan.core.actor.Actor;
import com.beltevan.core.actor.ActorMaster;
import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.StringActor;
import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.actor.transform.TransformPattern;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.mud.KeyHistory;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class OnaraGame 
{
	private ActorMaster master;
	/**
	 * Passed to the hero's act on each frame so it can read the Z key.
	 */
	protected KeyHistory keyHistory;
	private int frameCount;
	private boolean isfirst;
	private int nextEnemyCheck;
	/**
	 * Kept in increasing x order, because every spawn is appended at the last food's x plus
	 * interval and all foods move by the same amount.
	 */
	private List<Food> items = new ArrayList<Food>();
	private OnaraKun onaraKun;
	private ImageActor bill;
	private ImageActor bill_2;
	private ImageActor kemuri;
	private ImageActor beranda;
	private StringActor totalDistanceSA;
	private List<Actor> clouds = new ArrayList<Actor>();
	private List<Actor> ufoList = new ArrayList<Actor>();
	private List<Actor> backGrounds = new ArrayList<Actor>();
	/**
	 * Horizontal gap between consecutive foods. Init resets it to 35 and each replacement spawn
	 * adds 1, so food thins out as the round goes on.
	 */
	private int interval = 40;
	/**
	 * Grows by the hero's speed divided by 10 each frame; getScore truncates it.
	 */
	private double totalDistance;
	/**
	 * Set once on landing; after that gameRoutin skips everything until gameEnd.
	 */
	private boolean startEnd;
	
	/**
	 * Shared readout transform that scales the text threefold on both axes; the static block
	 * writes the same matrix into entries 0 and 1.
	 */
	private static TransformPattern TP = new TransformPattern(1);
	static{
		TP.putFlatMatrix(0,0.0,0.0,3.0,3.0,0.0,0.0,0.0);
		TP.putFlatMatrix(1,0.0,0.0,3.0,3.0,0.0,0.0,0.0);
	}
	
	/**
	 * Must be called before gameRoutin. Every actor it creates shares the given master, which is
	 * kept so that replacement food can be created later.
	 */
	public void Init(ActorMaster master,KeyHistory k){
		interval = 35;
		frameCount = 0;
		this.master = master;
		keyHistory = k;
		onaraKun = new OnaraKun(master);
		isfirst = true;

		beranda = new ImageActor(master,LayerType.ACTOR,2);
		beranda.set("ベランダ.png");
		beranda.setLocation(new PointDouble(60,410));
		// The negative x scale mirrors the balcony and stretches it by 1.2.
		beranda.setTransformPattern(TransformPattern.createStaticScalePattern(-1.2, 1.0));
		
		// Sky tiles are stacked 640 apart upward from y 160 to -3680, with the ground below at
		// 540. Only vertical motion reaches them, so they scroll into view as the hero rises.
		ImageActor backGround = new ImageActor(master,LayerType.ACTOR,0);
		backGround.set("おそら.jpg");
		backGround.setLocation(new PointDouble(320,160));
		backGrounds.add(backGround);
		backGround = new ImageActor(master,LayerType.ACTOR,0);
		backGround.set("おそらグラデーション.jpg");
		backGround.setLocation(new PointDouble(320,-480));
		backGrounds.add(backGround);
		backGround = new ImageActor(master,LayerType.ACTOR,0);
		backGround.set("おそら宇宙.jpg");
		backGround.setLocation(new PointDouble(320,-1120));
		backGrounds.add(backGround);
		backGround = new ImageActor(master,LayerType.ACTOR,0);
		backGround.set("銀河.jpg");
		backGround.setLocation(new PointDouble(320,-1760));
		backGrounds.add(backGround);
		backGround = new ImageActor(master,LayerType.ACTOR,0);
		backGround.set("銀河.jpg");
		backGround.setLocation(new PointDouble(320,-2400));
		backGrounds.add(backGround);
		backGround = new ImageActor(master,LayerType.ACTOR,0);
		backGround.set("銀河.jpg");
		backGround.setLocation(new PointDouble(320,-3040));
		backGrounds.add(backGround);
		backGround = new ImageActor(master,LayerType.ACTOR,0);
		backGround.set("銀河.jpg");
		backGround.setLocation(new PointDouble(320,-3680));
		backGrounds.add(backGround);
		backGround = new ImageActor(master,LayerType.ACTOR,0);
		backGround.set("じめん.jpg");
		backGround.setLocation(new PointDouble(320,540));
		backGrounds.add(backGround);
		
		// Two building copies sit 640 apart; moveSet leapfrogs whichever one leaves on the left.
		bill = new ImageActor(master,LayerType.ACTOR,1);
		bill.set("びる.png");
		bill.setLocation(new PointDouble(320,380));
		bill_2 = new ImageActor(master,LayerType.ACTOR,1);
		bill_2.set("びる.png");
		bill_2.setLocation(new PointDouble(320+640,380));
				
		for(int i = 0; i < 7; i++){
			ImageActor cloud = new ImageActor(master,LayerType.ACTOR,3);
			// Math.random()*3+1 lies in [1,4), so the cast picks image 1, 2 or 3.
			cloud.set("くもさん"+(int)(Math.random()*3+1)+".png");
			// Seven clouds at x 20, 120 … 620, each with y in (-420, -20].
			cloud.setLocation(new PointDouble(100*i+20,-(Math.random()*400)-20));
			clouds.add(cloud);
		}
		
		for(int i = 0; i < 7; i++){
			ImageActor ufo = new ImageActor(master,LayerType.ACTOR,3);
			ufo.set("ＵＦＯ１.png");
			// UFOs start much higher than clouds, with y in (-3800, -920].
			ufo.setLocation(new PointDouble(100*i+20,-(Math.random()*1440)*2-920));
			ufoList.add(ufo);
		}

		for(int i = 0; i < 25; i++){
			Food food =  new Food(master,FoodName.RANDOM_CHOICE());	
			// 25 foods start at x 310 to 1150 in steps of 35, each with y in (-2250, 150].
			food.setLocation(new PointDouble(interval*i+310,(-(Math.random()*1200)*2)+150));
			items.add(food);
		}
		
		totalDistanceSA = new StringActor(master,LayerType.ACTOR,5,"0");
		totalDistanceSA.setLocation(new PointDouble(120,30));
		totalDistanceSA.setColor(Color.MAGENTA);
		totalDistanceSA.setTransformPattern(TP);
		
		totalDistance = 0.0;
		startEnd = false;
	}

	public void gameRoutin(){
		if(startEnd == false)
		{
			// The hero acts first, so a boost started this frame already affects the hit window
			// and the movement below; positions change before the update calls so each actor is
			// drawn where it is now.
			onaraKun.act(keyHistory);
			hitCheck();
			deleteCheck();
			timeSet();
			moveSet();
			totalDistanceSA.setString((int)totalDistance+" m");
			for(Food item:items){
				item.update();
			}
			for(Actor cloud:clouds){
				cloud.update();
			}
			for(Actor ufo:ufoList){
				ufo.update();
			}
			for(Actor backGround:backGrounds){
				backGround.update();
			}
			onaraKun.update();
			beranda.update();
			bill.update();
			bill_2.update();
			totalDistanceSA.update();
			// the building has scrolled down far enough: landing
			if(bill.getLocation().y < 255)
			{
				// Created once, because startEnd stops every later frame; gameEnd removes it only
				// if it was created.
				kemuri = new ImageActor(master,LayerType.ACTOR,5);
				kemuri.set("ズジャー.png");
				kemuri.setLocation(new PointDouble(70,340));
				kemuri.update();
				startEnd = true;
			}
		}		
	}

	private void deleteCheck() {
		// Matches are gathered first and removed afterwards, since removing inside the for-each
		// over items would break the iteration.
		List<Food> removeItems = new ArrayList<Food>();
		for(Food item:items){
			if(item.getLocation().x < -100){
				removeItems.add(item);
			}
		}
		
		for(Food item:removeItems){
			if(items.contains(item))items.remove(item);
			item.remove();
			item.update();
		}
		
		// Only one food is added however many were dropped. Example: last food at x 900 with
		// interval 40 gives a new food at x 940, y between bill.y-2190 and bill.y+10, and interval
		// becomes 41.
		if(removeItems.size() > 0){
			Food lastFood = items.get(items.size()-1);
			Food food =  new Food(master,FoodName.RANDOM_CHOICE());	
			double food_y = bill.getLocation().y - (Math.random()*1100)*2+10;
			food.setLocation(new PointDouble(interval+lastFood.getLocation().x,food_y));
			items.add(food);
			interval++;
		}

	}

	private void moveSet() {
		for(Food item:items){
			move(item);
		}
		for(Actor cloud:clouds){
			move(cloud);
			if(cloud.getLocation().x < -100){
				// A cloud past x -100 wraps to x in [700, 800) with y in (bill.y-800, bill.y-400],
				// keeping clouds near the building's current height.
				cloud.setLocation(new PointDouble(700+Math.random()*100,bill.getLocation().y-(Math.random()*200)*2-400));
			}
		}
		for(Actor ufo:ufoList){
			move(ufo);
			if(ufo.getLocation().x < -100){
				// UFOs wrap much higher than clouds, to y in (bill.y-4100, bill.y-1300].
				ufo.setLocation(new PointDouble(700+Math.random()*100,bill.getLocation().y-(Math.random()*1400)*2-1300));
			}
		}
		for(Actor backGround:backGrounds){
			moveBackG(backGround);
		}
		move(beranda);
		move(bill);
		move(bill_2);
		// Example: speed 5 adds 0.5 m per frame.
		totalDistance += onaraKun.getSpeed()/10;
		// Each building jumps 640 past the other when its x drops below -320. Both move
		// identically, so taking bill's y for either copy keeps them level.
		if(bill.getLocation().x < -320)bill.setLocation(new PointDouble(bill_2.getLocation().x+640,bill.getLocation().y));
		if(bill_2.getLocation().x < -320)bill_2.setLocation(new PointDouble(bill.getLocation().x+640,bill.getLocation().y));
	}

	/**
	 * Shifts the actor opposite to the hero's velocity. No setLocation follows, so the change
	 * takes effect through the point returned by getLocation.
	 */
	private void move(Actor actor) 
	{
		PointDouble pd = actor.getLocation();
		pd.translate(-onaraKun.getSpeed(), -onaraKun.getFallSpeed());
	}
	
	/**
	 * Vertical shift only, so the sky never scrolls sideways.
	 */
	private void moveBackG(Actor actor) 
	{
		PointDouble pd = actor.getLocation();
		pd.translate(0, -onaraKun.getFallSpeed());
	}
	
	private void hitCheck() {
		List<Food> removeItems = new ArrayList<Food>();
		for(Food item:items){
			// The horizontal window of 22 plus speed widens as the hero speeds up. Example: speed
			// 8 and food at x 200 accept a hero x from 170 to 230; the vertical window is a fixed
			// ±30.
			if(onaraKun.getLocation().x <= item.getLocation().x+(22+onaraKun.getSpeed()) && onaraKun.getLocation().x >= item.getLocation().x-(22+onaraKun.getSpeed())){
				if(onaraKun.getLocation().y <= item.getLocation().y+30 && onaraKun.getLocation().y >= item.getLocation().y-30){
					// The food is handed to the hero as a stored boost rather than removed from
					// display.
					onaraKun.plusFood(item);
					removeItems.add(item);
				}
			}
		}
		
		for(Food item:removeItems){
			if(items.contains(item))items.remove(item);
		}
		
		if(removeItems.size() > 0){
			Food lastFood = items.get(items.size()-1);
			Food food =  new Food(master,FoodName.RANDOM_CHOICE());	
			// Same single replacement as in deleteCheck, but 40 lower: y lies between bill.y-2150
			// and bill.y+50.
			double food_y = bill.getLocation().y - (Math.random()*1100)*2+50;
			food.setLocation(new PointDouble(interval+lastFood.getLocation().x,food_y));
			items.add(food);
			interval++;
		}

	}

	private void timeSet() {
	}

	public boolean isEnding() 
	{
		return startEnd;
	}

	/**
	 * Removes every actor this game created and empties the lists. kemuri is null unless the
	 * landing happened.
	 */
	public void gameEnd()
	{
		for(Food food:items){food.remove();}
		for(Actor actor:clouds){actor.remove();}
		for(Actor actor:ufoList){actor.remove();}
		for(Actor actor:backGrounds){actor.remove();}
		onaraKun.remove();
		beranda.remove();
		bill.remove();
		bill_2.remove();
		if(kemuri != null)kemuri.remove();
		totalDistanceSA.remove();
		items.clear();
		clouds.clear();
		ufoList.clear();
		backGrounds.clear();
	}

	public int getScore() 
	{
		return (int)totalDistance;
	}
}
