package com.beltevan.core.actor.mover;

import com.beltevan.core.actor.LocationType;

import java.awt.Point;

/**
 * 座標移動を行うクラスです。
 * 規定の移動パターンを用いて、自動的に移動を行い、{@link MoverMaster}に移動先の座標を伝えます。
 */

public class Mover {

	/**
	 * findMov returning exactly this point means "loop": the frame counter goes back to 0 and the
	 * pattern is asked again right away.
	 */
	public static final Point roop = new Point(-10000, -10000);

	/**	親インスタンス	*/
	private MoverMaster master;

	/** フレームカウンタ */
	private int frameCounter = 0;

	/**	移動する座標	*/
	private PointDouble loc = new PointDouble();

	/**	移動パターン	*/
	private MoverPattern pattern = new MoverPatternImpl();

	private Mover parent;

	/**
	 * デフォルトコンストラクタです。
	 * @param master このインスタンスの親
	 */
	public Mover(MoverMaster master) {
		this(master, null);
	}

	/**
	 * コンストラクタです。
	 * 親子関係を構築するための引数を持ちます。
	 * @param master このインスタンスの親
	 * @param parent このインスタンスの親の、{@link Mover}オブジェクト
	 */
	public Mover(MoverMaster master, Mover parent){
		this.master = master;
		this.parent = parent;
	}

	/**
	 * フレームカウンタを 0 に戻します。
	 * 固着状態からの復帰等に使ってください。
	 */
	public void reset() {
		frameCounter = 0;
	}

	/**
	 * 新しい移動パターンを流し込むことができます。
	 * @param pattern 設定する移動パターン
	 */
	public void set(MoverPattern pattern) {
		// A null pattern would make every later update throw, so it is rejected here.
		if (pattern == null) throw new NullPointerException("nullをいれないでください。");
		this.pattern = pattern;
		// A new pattern always starts from frame 0.
		this.reset();
	}

	/**
	 * このオブジェクトの座標を設定します。
	 * @param location 　設定する座標
	 */
	public void set(PointDouble location) {
		// RELATIVE stores the value directly as the offset from the parent, or as the absolute
		// position when there is no parent.
		this.setLocation(location, LocationType.RELATIVE);
	}

	/**
	 * このオブジェクトの座標を設定します。
	 * <br /><br />この{@link Mover}に親がいる場合は、差分情報として処理します。
	 * @param location 　設定する座標
	 */
	public void set(Point location) {
		this.setLocation(location, LocationType.RELATIVE);
	}

	/**
	 * このオブジェクトの座標を設定します。
	 * <br /><br />
	 * <code>locType</code>{@link LocationType#ABSOLUTE}で入力を行い、
	 * この{@link Mover}に親が設定された場合、
	 * 入力された値からの<b>差分</b>を計算して保持します。
	 * @param location 設定したい座標
	 * @param locType 入力されたパラメータがどういったものかを判別するためのフラグ
	 */
	public void setLocation(Point location, LocationType locType) {
		switch (locType) {
		case ABSOLUTE:
			if (this.parent != null) {
				// Only the offset from the parent's absolute position is stored, so the child
				// follows whenever the parent moves.
				double deltaX = location.x - this.parent.getLocation(LocationType.ABSOLUTE).x;
				double deltaY = location.y - this.parent.getLocation(LocationType.ABSOLUTE).y;
				this.loc.move(deltaX, deltaY);
			} else {
				this.loc.move(location.x, location.y);
			}
			break;
		case RELATIVE:
			this.loc.move(location.x, location.y);
			break;
			default:
				throw new IllegalArgumentException("そのようなLocationTypeは存在しません。 →\u3000" + locType);
		}
	}

	/**
	 * このオブジェクトの座標を設定します。
	 * <br /><br />
	 * <code>locType</code>{@link LocationType#ABSOLUTE}で入力を行い、
	 * この{@link Mover}に親が設定された場合、
	 * 入力された値からの<b>差分</b>を計算して保持します。
	 * @param location 設定したい座標
	 * @param locType 入力されたパラメータがどういったものかを判別するためのフラグ
	 */
	public void setLocation(PointDouble location, LocationType locType) {
		switch (locType) {
		case ABSOLUTE:
			if (this.parent != null) {
				double deltaX = location.x - this.parent.getLocation(LocationType.ABSOLUTE).x;
				double deltaY = location.y - this.parent.getLocation(LocationType.ABSOLUTE).y;
				this.loc.move(deltaX, deltaY);
			} else {
				this.loc.move(location.x, location.y);
			}
			break;
		case RELATIVE:
			this.loc.move(location.x, location.y);
			break;
			default:
				throw new IllegalArgumentException("そのようなLocationTypeは存在しません。 →\u3000" + locType);
		}
	}

	/**
	 * 移動パターンを無視し、現在の自分の座標を移動させます。
	 * @param deltax　移動距離
	 * @param deltay　移動距離
	 */
	public void translate(int deltax, int deltay) {
		this.loc.translate(deltax, deltay);
	}

	/**
	 * 毎フレーム、所定の処理を行います。
	 * 座標の更新と、フレーム数の更新です。
	 */
	public void update() {
		// The position is updated with the current counter before it advances, so a pattern first
		// sees frame 0.
		this.checkLoc();
		this.frameCounter++;
	}

	/**
	 * 座標を移動パターンに従って移動させるメソッドを呼び出します。
	 */
	private void checkLoc() {
		PointDouble checkLoc = this.findMove();
		// findMove never returns null: a finished pattern yields (0,0), so sendLoc is still called
		// every frame.
		if (checkLoc != null) this.move(checkLoc); // 移動アリなら移動
	}

	/**
	 * 現在の座標を移動します。
	 * protectedなので、例外的な移動も可能です。
	 * @param moveVect 　このMoverの移動量
	 */
	protected void move(PointDouble moveVect) {
		this.loc.translate(moveVect.x, moveVect.y);
		// The master always receives absolute coordinates. For a child, this is its own offset
		// plus the parent's current position.
		double x = (this.parent == null) ? this.loc.x : this.loc.x + this.parent.getLocation().x;
		double y = (this.parent == null) ? this.loc.y : this.loc.y + this.parent.getLocation().y;
		this.master.sendLoc(x, y);
	}

	/**
	 * 次フレームの移動距離を{@link MoverPattern}に尋ね、返します。
	 * @return 次フレームの移動距離
	 */
	public PointDouble findMove() {
		PointDouble moveVect = this.pattern.findMov(this.frameCounter);
		if (moveVect != null) { // 移動実行
			if (moveVect.x == roop.x && moveVect.y == roop.y) { // ループ指定の場合
				this.reset();
				// Right after a reset the frame counter is 0, so a pattern whose frame 0 is also
				// the loop marker will be returned as-is, not reset again.
				moveVect = this.pattern.findMov(this.frameCounter); // すぐ移動して帰る
			}
			// A copy is returned so that the caller's translate cannot change the pattern's own
			// stored value.
			return new PointDouble(moveVect);
		} else {
			return new PointDouble(0, 0); // これ以上の新しい移動予定なし
		}
	}

	/**
	 * 自分の現在の座標を返します。
	 * @return 自分の現在の座標
	 */
	public PointDouble getLocation() {
		return this.getLocation(LocationType.ABSOLUTE);
	}

	public PointDouble getLocation(LocationType type) {
		switch (type) {
		case ABSOLUTE:
			// Without a parent this returns the internal loc object itself, so changing the
			// returned value moves this Mover. With a parent it returns a new object.
			return (this.parent == null) ? this.loc : new PointDouble(this.loc.x + this.parent.getLocation().x, this.loc.y + this.parent.getLocation().y) ;
		case RELATIVE:
			return new PointDouble(this.loc.x, this.loc.y);
			default:
				throw new IllegalArgumentException("そのようなLocationTypeは存在しません。 →\u3000" + type);
		}
	}

	/**
	 * 自分が何フレーム目かを返します。
	 * @return 自分が何フレーム目か
	 */
	public int getFrameCounter() {
		return this.frameCounter;
	}

}
