/*
 * The player's character. Its aim angle sweeps between 25 and 65 degrees, and a fresh Z press
 * spends the first stored food on a boost whose strength comes from that food's power. It never
 * moves itself: the game reads getSpeed and getFallSpeed to scroll the world. Stored foods are
 * drawn as a column at the left, and plusFood appends to it. After the first boost, update adds
 * gravity every frame.
 */
package com.beltevan.mud.onara;

import com.beltevan.core.actor.ActorMaster;
import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.alpha.AlphaPattern;
import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.actor.transform.TransformPattern;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.sound.SoundPlayer;
import com.beltevan.mud.KeyHistory;
import com.beltevan.mud.mudLib.IF_Hero;

import java.util.ArrayList;
import java.util.List;

public class OnaraKun extends ImageActor implements IF_Hero
{
	
	/**
	 * Boost stock used front first. It starts with three foods, which are also drawn as the
	 * on-screen stock.
	 */
	private List<Food> foods = new ArrayList<Food>();
	private boolean isBoost;
	private boolean isAngleUp;
	/**
	 * Frames left in the current boost. While it runs the angle is frozen and no new boost can
	 * start.
	 */
	private int boostCount = 0;
	private double angle = 0.0;
	private double speed = 0.0;
	private double fallSpeed = 0.0;
	private ImageActor onaraEffect;
	private int testSeNo = 0;
	/**
	 * Gravity in update only starts after the first boost, so the hero hangs still until launch.
	 */
	private boolean isStart;
	
	public OnaraKun(ActorMaster master) 
	{
		super(master, LayerType.ACTOR, 4);
		this.set("とうさん.png");
		this.setLocation(new PointDouble(110,320));
		this.angle = 45;
		this.speed = 0;
		this.fallSpeed = 0;
		this.isBoost = false;
		this.isAngleUp = true;
		foods.add(new Food(master,FoodName.IMO));
		foods.add(new Food(master,FoodName.EDAMAME));
		foods.add(new Food(master,FoodName.EDAMAME));
		this.isStart = false;
	}
	
	@Override
	public void act(KeyHistory k) 
	{
		// boost on a fresh Z press, consuming the first food
		if(this.foods.size() > 0 && !this.isBoost && k.getTip(0).isZKey() && !k.getTip(1).isZKey())
		{
			isBoost = true;
			Food f = this.foods.get(0);
			// The cast binds before *5. Example: power 4 gives 40+20 = 60 boost frames.
			this.boostCount = 40 + (int)f.getPow() * 5;
			this.foods.get(0).remove();
			this.foods.remove(0);
			// The angle is measured from horizontal: cos(90-a) is sin(a) and goes to vertical
			// thrust, sin(90-a) to forward speed. Speed keeps adding up across boosts, less 0.8
			// each time, while fall speed is replaced.
			this.speed += (Math.sin(Math.toRadians(90-angle))) * f.getPow()-0.8;
			this.fallSpeed = -(Math.cos(Math.toRadians(90-angle))) * f.getPow();
			this.isStart = true;
			if(onaraEffect != null)onaraEffect.remove();
			onaraEffect = new ImageActor(master,LayerType.ACTOR,4);
			onaraEffect.set("おなら濃.png");
			TransformPattern onaraEF = new TransformPattern(20);
			SoundPlayer.startSE("onara.wav");
			for(int i = 0;i < 20;i++)
			{
				// i*boostCount/400 is integer division. With boostCount 60 the scale stays at 0.5
				// for i 0–6, is 1.5 for i 7–13 and 2.5 for i 14–19.
				onaraEF.putFlatMatrix(i,0.0,0.0,0.5+i*this.boostCount/400,0.5+i*this.boostCount/400,0.0,0.0,Math.toRadians(-45));
			}
			onaraEffect.setTransformPattern(onaraEF);
			// Fades the effect over the same 20 frames as its growth pattern.
			AlphaPattern onaraA = AlphaPattern.createFadeOutPattern(20,false);
			onaraEffect.setAlphaPattern(onaraA);
			onaraEffect.setLocation(new PointDouble(this.getLocation().x-60,this.getLocation().y+60));
			onaraEffect.setVisible(true);
		}
		if(this.isBoost)
		{
			this.boostCount--;
			// When the boost expires the effect is hidden and the angle sweep resumes on the next
			// frame.
			if(this.boostCount <= 0)
			{
				this.isBoost = false;
				onaraEffect.setVisible(false);
			}
		}
		else
		{
			// swing the aim angle between 25 and 65 degrees
			if(this.isAngleUp)
			{
				// One degree per frame, so a full sweep from 25 to 65 takes 40 frames.
				this.angle ++;
			}
			else
			{
				this.angle --;
			}
			if(this.angle >= 65){this.isAngleUp = false;}
			if(this.angle <= 25){this.isAngleUp = true;}
		}

	}
	
	@Override
	public void update(){
		TransformPattern tp = new TransformPattern(1,false);
		// Rotates by angle-25, so the sprite is unrotated at the lowest aim.
		tp.putFlatMatrix(0, 0.0, 0.0, 1.0, 1.0, 0.0, 0.0, Math.toRadians((angle-25)));
		this.setTransformPattern(tp);
		// Example: after a launch at fall speed -2.83, gravity of 0.01 per frame needs 283 frames
		// to stop the rise.
		if(this.isStart)this.fallSpeed +=0.01;
		for(int i = 0; i < foods.size(); i++)
		{
			// Foods stack at x 30 with y 50, 95, 140 … in spending order.
			foods.get(i).setLocation(new PointDouble(30,50+(45)*i));
			foods.get(i).update();
		}
		if(this.isBoost && onaraEffect != null)
		{
			onaraEffect.setLocation(new PointDouble(this.getLocation().x-60,this.getLocation().y+60));
			onaraEffect.update();
		}
		super.update();
	}
	
	@Override
	public void remove(){
		for(Food f:foods)
		{
			f.remove();
		}
		if(onaraEffect != null)onaraEffect.remove();
		if(onaraEffect != null)onaraEffect = null;
		super.remove();
	}
	
	public double getAngle() 
	{
		return this.angle;
	}

	public double getFallSpeed() 
	{
		return this.fallSpeed;
	}

	public List<Food> getFoods() 
	{
		return this.foods;
	}

	public double getSpeed() 
	{
		return this.speed;
	}

	public void plusFood(Food food) 
	{
		// Appended last, so a new food is spent after every food already held.
		this.foods.add(food);
		SoundPlayer.startSE(this.getEatSeName());
	}

	private String getEatSeName() 
	{
		// random*14+1 lies in [1,15), so the cast gives 1–14. Single digits are zero-padded, e.g.
		// 7 becomes SE_07.wav, matching the names the starter registers.
		double randomValue = (Math.random()*14);
		int seNo = (int)(randomValue+1);
		if(seNo == 15)seNo = 14;
		if(seNo >= 10)
		{
			return ("SE_"+String.valueOf(seNo)+".wav");
		}
		else
		{
			return ("SE_0"+String.valueOf(seNo)+".wav");
		}
	}
}
