package com.beltevan.core.actor;

import com.beltevan.core.actor.Element.ElementPattern;
import com.beltevan.core.actor.alpha.Alpha;
import com.beltevan.core.actor.alpha.AlphaMaster;
import com.beltevan.core.actor.mover.Mover;
import com.beltevan.core.actor.mover.MoverMaster;
import com.beltevan.core.actor.mover.MoverPattern;
import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.actor.transform.Transform;
import com.beltevan.core.actor.transform.TransformMaster;
import com.beltevan.core.actor.transform.TransformSeed;
import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Random;

/* Actorのjava doc*//**
 * Actorを拡張する時に利用する基底となるクラスです。
 * <br>
 * 「移動、透明、変形」のパターンを登録できます。
 * <br>
 *
 */
public abstract class Actor implements MoverMaster, TransformMaster, AlphaMaster {

	/*
	 * idの末尾に付ける乱数です。
	 */
	private static Random random = new Random(7177514702312675797L);

	/**
	 * Actorのキーを保証します。
	 * <br>
	 * これを利用することで、キーがかぶるようなこともありません。
	 * <br>名前はclass名@hashCodeに乱数を付けたものです。
	 * <br>タスクを指定するのに使います。
	 */
	protected String id = new StringBuilder(this.getClass().getName()).append('@')
				.append(Integer.toHexString(this.hashCode()))
				.append(random.nextLong())
				.toString(); /// end of id

	/** このアクタのレイヤtype */
	protected LayerType type;

	/*親があった場合の、子の位置づけ*/
	protected LocationType locType;

	/**
	 * このアクターのレイヤーナンバーを表します。
	 */
	protected int layerNumber;

	/** render action loop  */
	protected ActorMaster master;

	/**
	 * 場所の機能を持ったMoverです。
	 */
	protected Mover mover;

	/**
	 * 変形の機能を持ったものです。
	 */
	protected Transform transform;

	/**
	 * 透明度の機能を持ったものです。
	 */
	protected Alpha alpha;

	/**
	 * 見えるかどうかのフラグです。
	 * <br>trueでみえる
	 * <br>falseでみえない
	 */
	protected boolean visible;

	/**
	 * 色です。
	 */
	protected Color color;

	/**
	 * 親になります。
	 */
	protected Actor parent;

	/**
	 * SEED更新のフラグです。
	 */
	protected boolean seedupdate;

	/**
	 * パワーです。
	 * 初期値は2です。
	 */
	protected double powered;

	/* Actorのjava doc*//**
	 * Actorのコンストラクタです。
	 * @param master actionLoop
	 * @param type layer type
	 */
	public Actor(ActorMaster master, LayerType type) {
		// Defaults the layer number to 1 and leaves the actor without a parent.
		this(master, type, 1);
	} /// end of Actor

	/**
	 * アクターのコンストラクタです。
	 * <br>
	 * レイヤーナンバーも設定できます。
	 * <br>
	 * @param master 背景ステージ
	 * @param layerNumber レイヤーナンバー
	 */
	public Actor(ActorMaster master, LayerType type, int layerNumber) {
		this(master, null, type, layerNumber);
	} /// end of Actor

	public Actor(ActorMaster master, Actor parent, LayerType type) {
		this(master, parent, type, 1);
	} /// end of Actor

	/**
	 * 親アクターが存在する場合は、
	 * 親アクターに起因することになる。
	 *
	 */
	public Actor(ActorMaster master, Actor parent, LayerType type, int layerNumber) {
		/*初期化*/
		this.master = master;
		// A null parent makes this a top level actor, so its absolute layer number equals its own
		// layer number.
		this.parent = parent;
		this.type = type;
		this.layerNumber = layerNumber;

		color = Color.white;

		locType = LocationType.RELATIVE;
		// The parent's mover is handed to a child so child positions can be resolved against the
		// parent; this reads parent.mover, so the parent must already be fully constructed.
		mover = (parent == null)? new Mover(this): new Mover(this, parent.mover);

		transform = new Transform(this);
		alpha = new Alpha(this);

		visible = true;

		// Matches the documented initial power of 2.
		powered = 2;
	} /// end of Actor

	/**
	 * Set up
	 * @param pattern
	 */
	public void setTransformPattern(ElementPattern<TransformSeed> pattern) {
		transform.set(pattern);
	} /// end of set

	/*スピードパターン*/
	public void set(MoverPattern pattern) {
		mover.set(pattern);
	} /// end of set

	/*アルファパターン*/
	public void setAlphaPattern(ElementPattern<Float> pattern) {
		alpha.set(pattern);
	} /// end of set

	public PointDouble getLocation() {
		return mover.getLocation();
	} /// end of getLocation

	public PointDouble getLocation(LocationType type) {
		return mover.getLocation(type);
	} /// end of getLocation

	/**
	 * Set up
	 * @param loc
	 */
	public void setLocation(PointDouble loc) {
		mover.set(loc);
	} /// end of set

	public void setLocation(Point loc) {
		mover.set(loc);
	} /// end of set

	public void setLocation(PointDouble loc, LocationType locType) {
		mover.setLocation(loc, locType);
	} /// end of setLocation

	public void translate(int deltax, int deltay) {
		mover.translate(deltax, deltay);
	} /// end of translate

	/**
	 * アクターのメソッドです。
	 */
	public void update() {
		// Mover, transform and alpha are stepped before the seed is sent, so a visibility or
		// colour change goes out in the same frame as the motion.
		mover.update();
		transform.update();
		alpha.update();

		/*SEED更新を行う*/
		if(seedupdate) {
			// The id doubles as the task key, so it must stay unchanged for the actor's whole life
			// or the master can no longer find the task.
			master.setActorSeedOnTheTask(toString(), new ActorSeed(visible, color));
			// Cleared only after sending, so several setColor or setVisible calls in one frame
			// produce a single seed.
			seedupdate = false;
		} /// end of if

	}/// end of update()


	/**
	 * アクターにリセットをかけます
	 */
	public void reset() {
		mover.reset();
		transform.reset();
		alpha.reset();
	} /// end of reset

	/**
	 * Be going to remove.
	 */
	public void remove() {
		// Removes the task keyed by this id; the actor object itself is not changed.
		master.removeTask(this.toString());
	} /// end of remove()


	public Mover getMover() {
		return mover;
	} /// end of getMover

	/**
	 * この種類のタイプを取得します。
	 * @return LayerType
	 */
	public LayerType getType() {
		return this.type;
	} /// end of getType

	/**
	 * Set up
	 * @param locType 取得したい場所のタイプ（絶対/相対）
	 */
	public void setLocationType(LocationType locType) {
		this.locType = locType;
	} /// end of setLocation

	/**
	 * LayerTypeによる値と絶対レイヤーナンバーを足したものを返します。
	 * @return
	 */
	public int getCorrectLayerNumber() {
		// Example: if decideLayer gives 100 for this type and the absolute layer number is 3, the
		// result is 103.
		return master.decideLayer(type) + getLayerNumber(LocationType.ABSOLUTE);
	} /// end of getCorrectLayerNumber

	public int getLayerNumber() {
		return getLayerNumber(locType);
	} /// end of getLayerNumber

	/* Actorのjava doc*//**
	 * 親が存在する場合、
	 * <br>
	 * 自身の持つLayerNumber+親のlayerNumberが渡される。
	 * <br>
	 * @param type
	 * @return
	 */
	public int getLayerNumber(LocationType type) {
		switch(type) {
		case ABSOLUTE:
			// Adds the parent's layer number in the parent's own location type, so nesting stacks
			// up; a parent at 2 and a child at 1 give 3.
			return parent == null? layerNumber: layerNumber + parent.getLayerNumber();
		case RELATIVE:
			return layerNumber;
		} /// end of switch

		// Reached only when type is not ABSOLUTE or RELATIVE; a null type throws
		// NullPointerException from the switch before this line.
		throw new IllegalArgumentException( "そのようなLocationTypeは存在しません。 →　" + type);

	} /// end of getLayerNumber

	public void setLayerNumber(int layerNumber) {
		this.layerNumber = layerNumber;
	} /// end of setLayerNumber

	/**
	 * @return color
	 */
	public Color getColor() {
		return color;
	} /// end of getColor

	public void setColor(Color color) {
		this.color = color;
		// The new colour reaches the master only on the next update call.
		seedupdate=true;
	} /// end of setColor

	public boolean isVisible() {
		return visible;
	} /// end of getVisible

	public void setVisible(boolean visible) {
		this.visible = visible;
		seedupdate=true;
	} /// end of setVisible

	@Override
	public void sendTransform(TransformSeed seed) {
		master.setTransformOnTheTask(this.toString(), seed);
	} /// end of sendTransform

	@Override
	public void sendLoc(double x, double y) {
		// The layer number sent follows locType, so switching it to ABSOLUTE sends the
		// parent-added number.
		master.setLocationOnTheTask(this.toString(), x, y, getLayerNumber(locType), type);
	} /// end of sendLoc

	@Override
	public void sendAlpha(Float alpha) {
		master.setAlphaOnTheTask(this.toString(), alpha);
	} /// end of sendAlpha

	/**
	 * レイヤーレートを変更します。
	 * <br>
	 * 移動の度数とも言い換えが可能です。
	 * 同じレイヤー番号、同じレイヤータイプを変更することになります。
	 * @param rate
	 */
	public void setLayerRate(int rate) {
		// Affects every task sharing this type and layer number, not only this actor.
		master.setLayerMoveRate(type, getLayerNumber(), rate);
	} /// end of setLayerRate

	/**
	 * Set up
	 * @param powered
	 */
	public void setPowered(double powered) {
		this.powered = powered;
	} /// end of setPowered

	@Override
	public String toString() {
		// The id is the task key used by every master call, so overriding toString changes how
		// this actor's tasks are addressed.
		return id;
	} /// end of toString

	/**
	 * このアクターの大きさを返します。
	 * <br>
	 * @return Dimension
	 */
	public abstract Dimension getArea();

}/* end of class Actor*/
