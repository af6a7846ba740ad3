/*
 * A falling ingredient actor. The constructor places it just above the top edge at the lane's x
 * and attaches a mover built from the fall speed. A later init call swaps in the sprite animation
 * for its type. Score and type queries are answered from the stored GuType.
 */
package com.beltevan.mud.zouni;

import com.beltevan.core.actor.ActorMaster;
import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.mover.Mover;
import com.beltevan.core.actor.mover.MoverPattern;
import com.beltevan.core.actor.mover.MoverPatternImpl;
import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.actor.splite.SplitePatternImpl;
import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Point;

/**********************************************************
 * 具
 **********************************************************/
public class Zouni_Gu extends ImageActor implements IF_Gu {
	/** 具タイプ */
	private GuType guType = GuType.MOCHI;
	
	/** コンストラクタ
	 * @param master
	 * @param gu_type
	 * @param fallP
	 * @param fallSpeed
	 */
	public Zouni_Gu(ActorMaster master ,GuType gu_type, int fallP, double fallSpeed) {
		super(master, LayerType.ACTOR, 4);
		// fallP is a lane index using ZouniKun's formula; y -20 starts it above the visible area.
		setLocation(new Point(100+(108*fallP), -20  ));
		this.set(makeMoverPattern(fallSpeed));
		// Until this assignment the type is MOCHI, so the type must be set before init picks the
		// animation.
		this.guType = gu_type;
	}
	
	/** 移動パターンの生成
	 * @param fallSpeed
	 * @return
	 */
	private MoverPattern makeMoverPattern(double fallSpeed){
		MoverPatternImpl mp = new MoverPatternImpl();
		// Each step has an x component of 0, so only y changes.
		mp.put(0, new PointDouble(0, fallSpeed));
		mp.put(1, new PointDouble(0, fallSpeed));
		mp.put(1, Mover.roop);
		return mp;
	}
	
	/** スコア取得 
	 * @see com.beltevan.mud.zouni.IF_Gu#getScore()
	 */
	public int getScore(){
		return guType.getScore();
	}
	/** 具タイプ取得 
	 * @see com.beltevan.mud.zouni.IF_Gu#getName()
	 */

	public GuType getName() {
		return guType;
	}
	/**
	 * 初期化
	 */
	public void init(){
		// init must be called after construction for the actor to show its type's images.
		SplitePatternImpl spi = LibGuAnime.getGuAnime(guType);
		this.set(spi);
	}

}
