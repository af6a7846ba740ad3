package com.beltevan.core.actor;

import com.beltevan.core.actor.alpha.AlphaPattern;
import com.beltevan.core.actor.mover.MoverPattern;
import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.actor.transform.TransformPattern;
import com.beltevan.core.g2d.TextAlignType;
import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;

/**
 * 影をずらして付けた文字列のためのactorです。
 * <br>
 */
public class DropShadowStringActor {

	/** 文字 */
	private StringActor str;
	/** 文字の影 */
	private StringActor shadow;

	/**
	 * 親なしで生成します。
	 */
	public DropShadowStringActor(ActorMaster master, LayerType type,
			String str) {
		this(master, null, type, 1, str);

	} /// end of DropShadowStringActor

	/**
	 * レイヤーナンバーを指定して生成します。
	 * 親はありません。
	 */
	public DropShadowStringActor(ActorMaster master, LayerType type,
			int layerNumber, String str) {

		this(master, null, type, layerNumber, str);

	} /// end of DropShadowStringActor

	/**
	 * 親を指定して生成します。
	 */
	public DropShadowStringActor(ActorMaster master, Actor parent, LayerType type, String str) {
		this(master, parent, type, 1, str);
	}

	/**
	 * 親を指定したときに使います。
	 * <br>文字は影より1つ上のレイヤーになります。
	 * @param parent
	 */
	public DropShadowStringActor(ActorMaster master, Actor parent
				, LayerType layerType, int layerNumber, String string) {
		if(parent==null) {
			// The text is one layer above its shadow so the shadow is drawn underneath it.
			str = new StringActor(master, layerType, layerNumber+1, string);
			// The shadow keeps the caller's layer number.
			shadow = new StringActor(master, layerType, layerNumber, string);
		} else {
			str = new StringActor(master, parent, layerType, layerNumber+1, string);
			shadow = new StringActor(master, parent, layerType, layerNumber, string);
		} /// end of if
	} /// end of DropShadowStringActor

	/**
	 * 文字カラー
	 * @param color 文字カラー
	 */
	public void setColor(Color color) {
		// Black text gets a white shadow so it stays visible; every other colour gets a black
		// shadow. A null colour throws here.
		if(color.equals(Color.BLACK)) {
			str.setColor(Color.BLACK);
			shadow.setColor(Color.WHITE);
		} else {
			str.setColor(color);
			shadow.setColor(Color.BLACK);
		} /// end of if

	} /// end of setColor

	/**
	 * 文字の位置を返します。
	 * @return 位置
	 */
	public PointDouble getLocation() {
		return str.getLocation();
	} /// end of getLocation

	/**
	 * 位置をセットします。
	 * このアクターの位置をセットした場合は影となるアクターも位置セットされます。
	 * <br>影はlength分ずれた位置になります。
	 * <br>
	 * @param loc
	 * @param length
	 */
	public void setLocation(PointDouble loc, int length) {
		str.setLocation(new PointDouble(loc.x, loc.y));
		// The shadow is shifted diagonally by length, for example by (3,3) when length is 3.
		shadow.setLocation(new PointDouble(loc.x + length, loc.y + length));
	}

	/**
	 * 位置をセットします。
	 * このアクターの位置をセットした場合は影となるアクターも位置セットされます。
	 * <br>影はlength分ずれた位置になります。
	 * <br>
	 * @param loc
	 * @param length
	 */
	public void setLocation(Point loc, int length) {
		str.setLocation(new Point(loc.x, loc.y));
		shadow.setLocation(new Point(loc.x + length, loc.y + length));
	} /// end of setLocation

	/**
	 * 位置をセットします。
	 * このアクターの位置をセットした場合は影となるアクターも位置セットされます。
	 * <br>影は1ずれた位置になります。
	 * @param loc
	 */
	public void setLocation(PointDouble loc) {
		str.setLocation(new PointDouble(loc.x, loc.y));
		shadow.setLocation(new PointDouble(loc.x+1, loc.y+1));
	} /// end of setLocation

	/**
	 * 位置をセットします。
	 * このアクターの位置をセットした場合は影となるアクターも位置セットされます。
	 * <br>影は1ずれた位置になります。
	 * <br>
	 * @param loc
	 */
	public void setLocation(Point loc) {
		str.setLocation(new Point(loc.x, loc.y));
		shadow.setLocation(new Point(loc.x+1, loc.y+1));
	} /// end of setLocation

	/**
	 * 移動パターンを更新します。
	 * @param mp
	 */
	public void setMover(MoverPattern mp) {
		str.set(mp);
		// Both actors share the same pattern object, so the shadow follows the text while keeping
		// its offset.
		shadow.set(mp);
	} /// end of setMover

	public void setMoverDrop(MoverPattern mp) {
		// Moves only the shadow, which changes its offset from the text.
		shadow.set(mp);
	} /// end of setMoverDrop

	public void update() {
		str.update();
		shadow.update();
	} // end of update

	public void remove() {
		str.remove();
		shadow.remove();
	} /// end of remove

	public String getString() {
		return str.getString();
	} // end of getString

	/**
	 * 文字列をセットされた文字列に変更します。
	 * @param string
	 */
	public void setString(String string) {
		// Rejects null here so neither actor is changed.
		if(string == null) throw new NullPointerException("nullをいれないでください");
		str.setString(string);
		shadow.setString(string);
	} /// end of setString

	/**
	 * @return
	 */
	public Font getFont() {
		return str.getFont();
	} /// end of getFont

	/**
	 * @param f
	 */
	public void setFont(Font f) {
		this.str.setFont(f);
		this.shadow.setFont(f);
	} /// end of setFont

	public void setFont(String fontname) {
		str.setFont(fontname);
		shadow.setFont(fontname);
	} /// end of setFont

	public TextAlignType getTextAlignType() {
		return str.getTextAlignType();
	} /// end of getTextAlignType

	public void setTextAlignType(TextAlignType alignType) {
		this.str.setTextAlignType(alignType);
		this.shadow.setTextAlignType(alignType);
	} /// end of setTextAlignType

	/**
	 * 表示域を矩形で返す。
	 */
	public Dimension getArea() {
		return str.getArea();
	} /// end of getArea()

	public void setVisible(boolean b) {
		str.setVisible(b);
		shadow.setVisible(b);
	} /// end of setVisible

	public boolean isVisible() {
		// Reports only the text's visibility; setVisible keeps the shadow the same.
		return str.isVisible();
	} /// end of isVisible

	public void setAlpha(AlphaPattern pattern) {
		str.setAlphaPattern(pattern);
		shadow.setAlphaPattern(pattern);
	} /// end of setAlpha

	public void setTrans(TransformPattern pattern) {
		str.setTransformPattern(pattern);
		shadow.setTransformPattern(pattern);
	} /// end of setTrans

	public void translate(int x, int y) {
		str.translate(x, y);
		shadow.translate(x, y);
	} /// end of translate



}/* end of DropShadowStringActor*/
