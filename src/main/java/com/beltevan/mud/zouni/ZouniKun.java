/*
 * A player actor that steps between five fixed lanes on arrow-key presses, swaps between walk, eat
 * and smile sprite patterns, and tests whether a falling ingredient is close enough to catch. act
 * reads the newest key snapshot and the one before it, so a held key moves only one lane. The lane
 * index locationX is the state that places the sprite. Every act call recomputes the screen point
 * from it.
 */
package com.beltevan.mud.zouni;

import com.beltevan.core.actor.ActorMaster;
import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.splite.SplitePatternImpl;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.mud.KeyHistory;
import com.beltevan.mud.KeyTip;

import java.awt.Dimension;
import java.awt.Point;

/********************************************************************
 * 雑煮君クラス
 *******************************************************************/
public class ZouniKun extends ImageActor implements IF_ZouniKun {
	/** 歩くパターン */
	private static SplitePatternImpl walk = new SplitePatternImpl();
	/** 食う */
	private static SplitePatternImpl eat;
	private static SplitePatternImpl smile;
	static {
		// Keys rise in steps of 5, with image 01 at 0 and 10 so it appears between 03 and 04; the
		// last key holds the "roop" marker instead of a file name.
		walk.put(0,		"ぞうにくん01.png");
		walk.put(5, 	"ぞうにくん03.png");
		walk.put(10, 	"ぞうにくん01.png");
		walk.put(15, 	"ぞうにくん04.png");
		walk.put(20, 	"roop");

		eat = new SplitePatternImpl();
		eat.put(0,		"ぞうにくん食01.png");
		eat.put(5, 		"ぞうにくん食02.png");
		eat.put(10, 	"roop");
		
		// Smile has a single image and no "roop" entry.
		smile = new SplitePatternImpl();
		smile.put(0 ,	"ぞうにくん02.png");
	}
	
	/** ポジション */
	private int locationX = 0;
	
	/** 座標固定サイズ */
	private final int SIZE_X = 5;
	/** かみつく動作中か */
	private boolean isEat = false;
	/** 動作中の時間 */
	private int eatTime = 0;
		
	/** 初回チェックフラグ 始点移動を防止するハック*/
	private boolean isFirstFrame = true; 

	/** コンストラクタ */
	public ZouniKun(ActorMaster master) {
		super(master, LayerType.ACTOR, 3);
		locationX = 0;
		// Lane 0 gives x 100; each lane adds 108, so lane 4 is at 532; y stays 350.
		this.setLocation(new Point(100 + 108*locationX, 350));
		this.set(walk);
	}
	public Dimension getArea(){
		return null;
	}
	/** 雑煮君アクション
	 */
	public void act(KeyHistory keyHistory) {
		KeyTip kt = keyHistory.getTip(0);

		if(isEat){
			eatTime ++;
		}else{
			// Skipping input on the first call keeps the actor at lane 0 even if a key is already
			// down when the scene starts.
			if(! this.isFirstFrame){
				// With both keys down, neither branch runs and the actor stays put.
				if(!kt.isLeft() && kt.isRight()){
					moveRightCheck(keyHistory);
				}
				if(kt.isLeft() && !kt.isRight()){
					this.moveLeftCheck(keyHistory);
				}
				
			}
		}
		isFirstFrame = false;
		this.setLocation(new Point(100 + 108*locationX, 350));
	}
	/** 右移動フラグ
	 * @param keyHistory
	 */
	private void moveRightCheck(KeyHistory keyHistory) {
		KeyTip kt = keyHistory.getTip(1);
		// Moves only if right was up in the previous snapshot; at lane 4 the step reaches 5 and is
		// undone, keeping lanes 0 to 4.
		if(!kt.isRight()){ locationX ++;}
		if(locationX >= SIZE_X){ locationX --; }
	}
	/**　左移動フラグ
	 * @param keyHistory
	 */
	private void moveLeftCheck(KeyHistory keyHistory) {
		KeyTip kt = keyHistory.getTip(1);
		// At lane 0 a left press gives -1, clamped back to 0.
		if(!kt.isLeft()){ locationX --; }
		if(locationX < 0){ locationX = 0;}
	}
	/** あたり判定
	 * @param gu
	 * @return
	 */
	public boolean isHit(IF_Gu gu) {
		// 空振り判定っす
		if(gu.getLocation().x <= this.getLocation().x + 2  &&
		   gu.getLocation().x >= this.getLocation().x - 2     ){
			// Ingredients use the same 100 + 108 * lane x formula, so the ±2 pixel tolerance
			// amounts to being in the same lane; y must lie strictly between 310 and 370.
			if(gu.getLocation().y < 370 &&
			   gu.getLocation().y > 310    ){
				return true;
			}
		}
		
		return false;
	}
	/** スプライトセット
	 * @param stateS
	 */
	public void setState(String stateS) {
		// A null state throws NullPointerException; any unmatched string leaves the current
		// pattern in place.
		if(stateS.equals("食")){
			this.set(eat);
		}else if(stateS.equals("歩")){
			this.set(walk);
		}else if(stateS.equals("笑")){
			this.set(smile);
		}
	}
}
