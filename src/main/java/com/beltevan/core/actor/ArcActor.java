package com.beltevan.core.actor;

import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Color;
import java.awt.Dimension;

/* Arc Actorのjava doc*//**
 * 扇形を描くアクターです。
 */
public class ArcActor extends Actor {

	/**
	 * Together with the following fields, these are mirrored to the master whenever seedupdate is
	 * set.
	 */
	private int width;
	private int height;
	private int startAngle;
	private int arcAngle;
	private boolean fill;
	/** 扇形の情報のSEED更新フラグ */
	private boolean seedupdate;

	/* コンストラクタのjava doc*//**
	 * ArcActorのコンストラクタです。
	 * 
	 */
	public ArcActor(ActorMaster master, LayerType type, int layerNumber, int width, int height, int startAngle, int arcAngle, Color color, boolean fill) {
		super(master, type, layerNumber);
		init(width, height, startAngle, arcAngle, color, fill);
		// The task is registered at (0,0); the real position arrives later through the mover.
		master.addArcTask(toString(), 0, 0, layerNumber, type, width, height, startAngle, arcAngle, color, fill);
	} /// end of Arc Actor

	/* コンストラクタのjava doc*//**
	 * 親アクターがいる場合に使うコンストラクタです。
	 * @param master
	 * @param parent
	 * @param type
	 * @param layerNumber
	 */
	public ArcActor(ActorMaster master, Actor parent, LayerType type,
				int layerNumber, int width, int height, int startAngle, int arcAngle, Color color, boolean fill) {
		super(master, parent, type, layerNumber);
		init(width, height, startAngle, arcAngle, color, fill);
		// The layer number given here is the relative one and does not include the parent's value.
		master.addArcTask(toString(), 0, 0, layerNumber, type, width, height, startAngle, arcAngle, color, fill);
	} /// end of Arc Actor

	private void init(int width, int height, int startAngle, int arcAngle, Color color, boolean fill) {
		this.width = width;
		this.height = height;
		this.startAngle = startAngle;
		this.arcAngle = arcAngle;
		// Overwrites the white default that the Actor constructor set.
		this.color = color;
		this.fill = fill;
	}

	@Override
	public void update() {
		// Sends the base seed first, then the arc seed, so both changes land in the same update.
		super.update();
		/*SEED更新を行う*/
		if(seedupdate) {
			// This uses ArcActor's own seedupdate flag, which hides the Actor field; colour and
			// visibility changes still go through Actor's flag.
			master.setArcActorSeedOnTheTask(toString(), new ArcActorSeed(width, height, startAngle, arcAngle, fill));
			seedupdate = false;
		} /// end of if
	} /// end of update

	public int getWidth() {
		return width;
	} /// end of getWidth

	public void setWidth(int width) {
		this.width = width;
		seedupdate=true;
	} /// end of setWidth

	public int getHeight() {
		return height;
	} /// end of getHeight

	public void setHeight(int height) {
		// Like every other setter, this takes effect only on the next update call.
		this.height = height;		seedupdate=true;
	} /// end of setHeight

	public int getStartAngle() {
		return startAngle;
	} /// end of getStartAngle

	public void setStartAngle(int startAngle) {
		this.startAngle = startAngle;
		seedupdate=true;
	} /// end of setStartAngle

	public int getArcAngle() {
		return arcAngle;
	} /// end of getArcAngle

	public void setArcAngle(int arcAngle) {
		this.arcAngle = arcAngle;
		seedupdate=true;
	} /// end of setArcAngle

	public boolean isFill() {
		return fill;
	} /// end of isFill

	public void setFill(boolean fill) {
		this.fill = fill;
		seedupdate=true;
	} /// end of setFill

	/**
	 * 扇形の幅と高さを返します。
	 *
	 */
	@Override
	public Dimension getArea() {
		return new Dimension(width, height);
	} /// end of getArea

}/* end of class ArcActor*/
