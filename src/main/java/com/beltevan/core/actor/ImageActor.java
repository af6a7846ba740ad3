package com.beltevan.core.actor;

import com.beltevan.core.GameSystem;
import com.beltevan.core.actor.splite.IF_AnimeConditionObserver;
import com.beltevan.core.actor.splite.Splite;
import com.beltevan.core.actor.splite.SpliteMaster;
import com.beltevan.core.actor.splite.SplitePattern;
import com.beltevan.core.actor.splite.SplitePatternImpl;
import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

/* ImageActorのjava doc*//**
 * 画像を１枚表示する。
 * <br>
 * ImageActorを画像管理の手助けとします。
 * <br>
 *
 */
public class ImageActor extends Actor implements SpliteMaster, IF_AnimeConditionObserver {

	/**
	 * 画像のアニメーションを取り扱います。
	 */
	protected Splite splite;

	/** imageName */
	protected String crrImageName;

	/**
	 * ImageActorのコンストラクタです。
	 * @param master actionLoop
	 * @param type layer type
	 */
	public ImageActor(ActorMaster master, LayerType type) {
		this(master, type, 1);
	} /// end of ImageActor

	/**
	 * 画像管理システムです。
	 * <br>
	 *
	 * @param master 背景ステージ
	 * @param layerNumber レイヤーナンバー
	 */
	public ImageActor(ActorMaster master, LayerType type, int layerNumber) {
		this(master, null, type, layerNumber);
	} /// end of ImageActor

	public ImageActor(ActorMaster master, Actor parent, LayerType type) {
		this(master, parent, type, 1);
	}

	public ImageActor(ActorMaster master, Actor parent, LayerType type, int layerNumber) {
		super(master, parent, type, layerNumber);
		// The Splite must exist before any update or reset runs.
		splite = new Splite(this);

		// Registered with no image and at (0,0); the picture arrives through sendPic.
		master.addImageTask(toString(), 0, 0, layerNumber, type, null);
	} /// end of ImageActor

	public void set(SplitePattern pattern) {
		splite.set(pattern);
	} /// end of set

	public void set(String animeName) {
		SplitePatternImpl pattern = new SplitePatternImpl();
		pattern.put(0, animeName);
		splite.set(pattern);
	} /// end of set

	public void set(String animeName, int x, int y) {
		SplitePatternImpl pattern = new SplitePatternImpl();
		// Builds a name such as "walk_2_3"; a null name gives "null_2_3".
		pattern.put(0, animeName + "_" + x + "_" + y);
		splite.set(pattern);
	} /// end of set

	@Override
	public void update() {
		super.update();

		// Animation steps after movement, so a frame change and a move apply in the same update.
		splite.update();
	} /// end of update

	@Override
	public void reset() {
		super.reset();

		splite.reset();
	} /// end of reset

	@Override
	public boolean isAnimeEnd() {
		return splite.isEnd();
	} /// end of isAnimeEnd

	/**
	 * ImageActorの画像をセットします。
	 * <br>
	 * @param imageNickName
	 */
	@Override
	public void sendPic(String imageNickName) {
		crrImageName = imageNickName;
		// Remembers the name so getArea can look up the image size.
		master.setImageOnTheImageTask(toString(), imageNickName);
	} /// end of sendPic

	/**
	 * GameSystemからイメージの大きさを取得します。
	 * @return Dimension
	 */
	@Deprecated public Dimension getImageSize() {
		BufferedImage crrImage = GameSystem.getImage(crrImageName);
		// Returns 0x0 when no image is found for the name.
		return crrImage == null? new Dimension(): new Dimension(crrImage.getWidth(), crrImage.getHeight());
	} /// end of getImageSize

	@Override
	public Dimension getArea() {
		BufferedImage crrImage = GameSystem.getImage(crrImageName);
		return crrImage == null? new Dimension(): new Dimension(crrImage.getWidth(), crrImage.getHeight());
	} /// end of getArea

}/* end of class ImageActor*/
