package com.beltevan.core.actor;

import com.beltevan.core.GameSystem;
import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

/**
 * クリック、ドラッグのできるアクターです。
 *
 */
public class CrickableActor extends ImageActor implements MouseListener, MouseMotionListener {

	protected Dimension area;

	protected int deltaX;

	protected int deltaY;

	/** ドラッグ中かどうか */
	protected boolean isDragging;

	/** 大きさが明示的に設定されたかどうか */
	protected boolean sizeSet;

	@Deprecated public CrickableActor(ActorMaster master, LayerType type, int layerNum) {
		super(master, type, layerNum);

		// Starts with a zero area, so isOver stays false until an image is sent or setSize is
		// called.
		init(new Dimension(0,0));
	} /// end of CrickableActor

	@Deprecated public CrickableActor(ActorMaster master, ImageActor parent, LayerType type, int layerNum) {
		super(master, parent, type, layerNum);

		init(new Dimension(0,0));
	} /// end of CrickableActor

	/**
	 * このアクターの大きさを設定します。
	 * それによってクリック判定が変わります。
	 * @param area
	 */
	public void init(Dimension area) {
		this.area = area;
	} /// end of init

	/**
	 * ドラッグが開始されます。
	 * このタイミングでフラグが変わります。
	 * <br>
	 * @param clickPoint
	 */
	public void startDrag(Point clickPoint)
	{
		isDragging = true;

		//Objectの位置から座標イベントの差分を取る
		deltaX = (int)(clickPoint.x -  getLocation().x);
		deltaY = (int)(clickPoint.y -  getLocation().y);
	} /// end of startDrag

	/**
	 * ドラッグを終了します。
	 */
	public void endDrag()
	{
		isDragging = false;
	} /// end of endDrag

	public Dimension getSize() {
		return area;
	} /// end of getSize

	public void setSize(Dimension d) {
		// Copies the Dimension, so later changes to the caller's object do not move the hit area.
		area = new Dimension(d);
		// Once sizeSet is true, sendPic stops replacing the area with the image size.
		sizeSet = true;
	} /// end of setSize

	@Override
	public void sendPic(String imageNickName) {
		if(!sizeSet) {
			// A nickname with no loaded image makes getImage return null here, and reading its
			// size then throws.
			BufferedImage bi = GameSystem.getImage(imageNickName);
			area = new Dimension(bi.getWidth(), bi.getHeight());
		} /// end of if

		super.sendPic(imageNickName);
	} /// end of sendPic

	public boolean isOver(Point mouseLoc) {
		// The location is treated as the centre; edges are exclusive. A width of 10 at x=50
		// accepts 46 to 54.
		boolean checkedX = this.getLocation().x - area.width/2 < mouseLoc.x &&
							this.getLocation().x + area.width/2 > mouseLoc.x;
		boolean checkedY = this.getLocation().y - area.height/2 < mouseLoc.y &&
							this.getLocation().y + area.height/2 > mouseLoc.y;
		if(checkedX && checkedY) return true;
		return false;
	} /// end of isOver

	/**
	 * ドラッグ中であればマウス位置に合わせて移動します。
	 * @param mouseLoc
	 */
	public void crickMove(Point mouseLoc) {
		if(!isDragging) return;

		// Example: a grab offset of (5,3) with the mouse at (100,100) moves the actor to (95,97).
		Point p = new Point(mouseLoc.x-deltaX,mouseLoc.y-deltaY);


		this.setLocation(p);
	} /// end of crickMove

	// ゲッター
	public boolean isDragging()
	{
		return isDragging;
	} /// end of isDragging

////////////////////////////////////////////////////////////

	//マウスリスナ用メソットのインプリメント

	/**
	 * @param arg0
	 */
	@Override
	public void mouseDragged(MouseEvent arg0) {
		Point p = arg0.getPoint();

		crickMove(p);
	} /// end of mouseDragged

/////////////////////////////////////////////

	@Override
	public void mouseMoved(MouseEvent arg0) {
	} /// end of mouseMoved

	@Override
	public void mouseClicked(MouseEvent arg0) {
	} /// end of mouseClicked

	//クリック時とクリック解除時
	/**
	 * クリック時
	 * @param arg0
	 */
	@Override
	public void mousePressed(MouseEvent arg0) {
		Point p = arg0.getPoint();

		// A press outside the area never starts a drag, so later drag events are ignored.
		if(isOver(p)) {
			startDrag(p);
		} /// end of if

	} /// end of mousePressed

	/**
	 * クリック解除時
	 * @param arg0
	 */
	@Override
	public void mouseReleased(MouseEvent arg0) {
		// Ends the drag on any release, even one outside the area.
		endDrag();
	} /// end of mouseReleased

/////////////////////////////////////////////
	@Override
	public void mouseEntered(MouseEvent arg0) {
	} /// end of mouseEntered

	@Override
	public void mouseExited(MouseEvent arg0) {
	} /// end of mouseExited

}/* end of CrickableActor*/
