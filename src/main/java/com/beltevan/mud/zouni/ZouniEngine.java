/*
 * Runs a three-phase game loop, picked each frame by engineLogic: an opening sequence, a timed
 * play phase, then an ending screen. A Z press starts a fixed opening timeline, and at its last
 * frame gameInit builds the play actors. During play, items fall into lanes, the character catches
 * up to three into the bowl, and eating the bowl adds points only if mochi is in it. Once
 * frameCount reaches endTime, endRoutin tears down play actors, builds the ending, and saves a
 * beaten high score. There, Z restarts play through gameInit or returns to the opening through
 * openingInit. Each actor is created against master and is redrawn only when its update() is
 * called, so removed actors are also updated to apply the removal.
 */
package com.beltevan.mud.zouni;

import com.beltevan.core.actor.Actor;
import com.beltevan.core.actor.ActorMaster;
import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.RectActor;
import com.beltevan.core.actor.StringActor;
import com.beltevan.core.actor.mover.Mover;
import com.beltevan.core.actor.mover.MoverPatternImpl;
import com.beltevan.core.actor.transform.TransformPattern;
import com.beltevan.core.effect.pic.PictureEffectEngine;
import com.beltevan.core.g2d.GraphicsCamera;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.mud.KeyHistory;
import com.beltevan.mud.SimpleEngine;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZouniEngine extends SimpleEngine {

    /**
     * Built by makeTimeTip as exactly 200 one-pixel bars, bar i sitting at x = 580 - i; timeSet
     * relies on that count.
     */
    private List<Actor> timeActors = new ArrayList<Actor>();
    private StringActor timeStr;
    private StringActor scoreStr;
    private StringActor highScoreStr;

    /**
     * Keyed "gu" plus the frame number at spawn; makeGuW uses frame+1 for its second item so both
     * survive in the same frame.
     */
    private Map<String, IF_Gu> guActors = new HashMap<String, IF_Gu>();
    /**
     * One StringActor per decimal digit, keyed "score"+i with i = 0 as the ones digit.
     */
    private Map<String,Actor> scoreActors = new HashMap<String, Actor>();
    private Map<String,Actor> highScoreActors = new HashMap<String, Actor>();
    /**
     * Holds the "nakamiName" label plus one "nakami"+n entry per caught item; n counts the label,
     * so items start at n = 1.
     */
    private Map<String,Actor> owanNakamiActors = new HashMap<String, Actor>();
    
    //背景・オープニング関連
    private ImageActor bg;
    private ImageActor opBg;
    private RectActor owanSp;
    private ImageActor opMessage;
    private StringActor op_Z_Key;
    private StringActor op_HighScoreView;
    
    //エンディング関連
    private ImageActor endBg;
    private ImageActor endOkawari;
    private ImageActor endMessage;
    private ImageActor endGochisousama;
    private Map<String,Actor> endScoreActors = new HashMap<String, Actor>();

    private int opFrameCount = 0;
    /**
     * Caught item types, capped at three by hitCheckGu and emptied by eatOwan and gameInit.
     */
    private List<GuType> owan = new ArrayList<GuType>();

    private IF_ZouniKun zouniKun;

    private int frameCount = 0;
    /**
     * Play length in frames: 3600, which also sets the 200-bar timer through the divide by 18 in
     * timeSet.
     */
    private final int endTime = 60 * 60;

    /**
     * Frame at which the next item drops; gameRoutin compares it with ==, so makeGu/makeGuW always
     * set it at least 10 frames ahead.
     */
    private int nextGuCheck;
    private int score = 0;
    private int highScore = 0;

    /**
     * True only on the first play frame after gameInit: it triggers owanSp creation and blocks eat
     * input on that frame.
     */
    private boolean isfirst = true;
    private boolean isEatZouni = false;
    private int eatCount;

    /**
     * Chooses gameRoutin (true) or openingRoutin (false) in engineLogic.
     */
    private boolean isOpEnd = false;
    private boolean startOpening;
    private boolean startEnding = false;
    private int endingCount;
    /**
     * True while the "again" option is selected on the ending screen; endInit starts it true.
     */
    private boolean isAgain = false;
    
    /**
     * Ten-step vertical offset loop used to bob the selected ending option:
     * 0,+1,+2,+1,0,0,-1,-2,-1,0, with Mover.roop at step 10.
     */
    private static final MoverPatternImpl againMover = new MoverPatternImpl();
    /**
     * Pattern with no steps, swapped onto the deselected ending option in place of againMover.
     */
    private static final MoverPatternImpl stop = new MoverPatternImpl();
    /**
     * Twenty scale seeds for the ending message, filled by the static block below.
     */
    private static final TransformPattern tp = new TransformPattern(20, true);
    
    static{
    	againMover.put(0, new Point(0,1));
    	againMover.put(1, new Point(0,2));
    	againMover.put(2, new Point(0,1));
    	againMover.put(3, new Point(0,0));
    	againMover.put(4, new Point(0,0));
    	againMover.put(5, new Point(0,-1));
    	againMover.put(6, new Point(0,-2));
    	againMover.put(7, new Point(0,-1));
    	againMover.put(8, new Point(0,0));
    	againMover.put(9, new Point(0,0));
    	againMover.put(10, Mover.roop);
    	
    	// Each pass writes four seeds: 0-4 go 1.10 down to 1.02, 5-9 go 1.00 up to 1.08, 10-14 go
    	// 1.10 up to 1.18, 15-19 go 1.20 down to 1.12.
    	for(int i=0; i<5; i++){
    		tp.putScaleSeed(i, 1.1-0.02*i, 1.1-0.02*i);
    		tp.putScaleSeed(i+5, 1.0+0.02*i, 1.0+0.02*i);
    		tp.putScaleSeed(i+10, 1.1+0.02*i,  1.1+0.02*i);
    		tp.putScaleSeed(i+15, 1.2-0.02*i, 1.2-0.02*i);
    	}
    }

    /**
     * コンストラクタ
     */
    public ZouniEngine(KeyHistory keyHistory, PictureEffectEngine effect) {
        super(keyHistory, effect);
        this.score = 0;
    }

    /**
     * engine実行部
     */
    @Override
    public void engineLogic() {
    	// Runs exactly one phase per frame, then the base engine step.
    	if(isOpEnd)gameRoutin();
    	else openingRoutin();
        super.engineLogic();
    }

    /**
     * オープニング処理
     */
    private void openingRoutin(){
    	// Starts the opening only when Z shows in tip 0 and not in tip 1, so one press fires once;
    	// startOpening blocks repeats.
    	if(keyHistory.getTip(0).isZKey() && !startOpening && !keyHistory.getTip(1).isZKey()){
    		startOpening = true;
    		opMessage.set("start02.png");
    	}
    	
    	// Timeline by opening frame: 60 swaps background and drops prompts, 70 shows the first
    	// scaled message, 180 and 300 change it, 420 hands off to play.
    	if(startOpening){
        	opFrameCount++;
        	if(opFrameCount == 60){
        		opBg.set("op-back.jpg");
        		opMessage.setVisible(false);
        		opMessage.set("餅.png");
        		opMessage.setLocation(new Point(320, 240));
        		op_Z_Key.remove();
        		op_HighScoreView.remove();
        	}
        	
        	if(opFrameCount == 70){
        		opMessage.setVisible(true);
        		opMessage.setTransformPattern(TransformPattern.createStaticScalePattern(2.0, 2.0));
        		opMessage.set("ake-ome.png");
        		opMessage.setLocation(new Point(320, 240));
        	}
        	
        	if(opFrameCount == 180){
        		opMessage.setTransformPattern(TransformPattern.createStaticScalePattern(1.5, 1.5));
        		opMessage.set("doyoulike.png");
        	}
        	
        	if(opFrameCount == 300){
        		opMessage.setTransformPattern(TransformPattern.createStaticScalePattern(1.5, 1.5));
        		opMessage.set("how.png");
        	}
        	
        	// Flipping isOpEnd makes the next engineLogic call run gameRoutin; gameInit resets
        	// frameCount to 0 first.
        	if(opFrameCount == 420){
        		isOpEnd = true;
        		opBg.remove();
        		opMessage.remove();
        		gameInit();
        	}
    	}
    	
		// Updated every opening frame, including frames after remove(), so removals and image
		// changes reach the screen.
		opBg.update();
        opMessage.update();
        op_Z_Key.update();
        op_HighScoreView.update();

    }

    /**
     * ゲーム中処理ルーチン
     */
    private void gameRoutin(){

        // Incremented before the checks, so the first play frame is 1; gameInit already spawned
        // one item at frame 0.
        ++frameCount;

        if(frameCount < endTime){
            // owanSp is created here on the first play frame, and again at the start of each new
            // game since gameInit resets isfirst.
            if(isfirst){
                owanSp = new RectActor(master ,LayerType.ACTOR , 4 ,180 ,70 ,Color.ORANGE ,true );
                owanSp.setLocation(new Point(160 ,443));
            }

            //具の生成タイミング
            if(frameCount == nextGuCheck){
            	// Double drops need luck scaled by score: at score 0 never, at 100 half the time
            	// (random*100 > 50), at 200 three quarters.
            	if(Math.random()*score>50){
            		this.makeGuW();
            	}else{
            		this.makeGu();
            	}
            }

            // After eating, character input and catching pause until eatCount passes 60, that is
            // for 61 frames, then state returns to "歩".
            if(this.isEatZouni){
                this.eatCount++;
                if(this.eatCount > 60){
                    this.isEatZouni = false;
                    this.zouniKun.setState("歩");
                }
            }else{
                this.zouniKun.act(keyHistory);
                // A fresh press of Z, up or down eats the bowl; only on frames without such a
                // press are collisions checked, so the two never happen in one frame.
                if(!isfirst && ( (keyHistory.getTip(0).isZKey() && !keyHistory.getTip(1).isZKey()) ||
                        (keyHistory.getTip(0).isUp() && !keyHistory.getTip(1).isUp()) ||
                        (keyHistory.getTip(0).isDown() && !keyHistory.getTip(1).isDown()) )){
                    this.eatOwan();
                }else{
                    this.hitCheckGu();
                }
            }

            //画面下まで落ちた具を削除
            ArrayList<Map.Entry<String,IF_Gu>> removeGu = new ArrayList<Map.Entry<String,IF_Gu>>();
            // Entries are collected and removed from the map after the loop, since removing while
            // iterating entrySet would throw ConcurrentModificationException.
            for(Map.Entry<String,IF_Gu> entry : guActors.entrySet()){

                // Items below y = 400 are dropped without being caught.
                if(entry.getValue().getLocation().y > 400){
                    removeGu.add(entry);
                    entry.getValue().remove();
                    entry.getValue().update();
                }
            }

            // Timer bars are refreshed before the update pass below draws them.
            timeSet();

            for(Map.Entry<String,IF_Gu> entry : removeGu){
                this.guActors.remove(entry.getKey());
            }
            
            for(IF_Gu actor : guActors.values()) actor.update();
            for(Actor actor: scoreActors.values()) actor.update();
            for(Actor actor: highScoreActors.values()) actor.update();
            for(Actor actor: timeActors) actor.update();
            for(Actor actor : owanNakamiActors.values()) actor.update();

            zouniKun.update();

            bg.update();
            timeStr.update();
            scoreStr.update();
            highScoreStr.update();
            owanSp.update();

            // Cleared last, so every step above sees the first frame as first.
            this.isfirst = false;
        }else{
        	// From endTime on, every frame goes to endRoutin; frameCount keeps rising until
        	// gameInit resets it.
        	this.endRoutin();
        }
    }

    /**
     * タイムチップ設定
     */
    private void timeSet(){
        // Bars left = remaining frames / 18: frame 0 gives 200, frame 1800 gives 100, frame 3599
        // gives 0.
        int timeTipAmount = (this.endTime - this.frameCount) / 18;

        for(int i = 0; i < 200; i++){
            // Bars with index below the count stay visible, so the strip shrinks from the left
            // toward x = 580.
            if(timeTipAmount > i){
                timeActors.get(i).setVisible(true);
            }else{
                timeActors.get(i).setVisible(false);
            }
        }
    }

    private void endRoutin(){
    	// On the first ending frame, play actors are torn down before the ending is built;
    	// endScoreInit runs after the high score check it performs.
    	if(!this.startEnding){
    		this.gameEnd();
    		startEnding = true;
    		this.endInit();
    		this.endScoreInit();
    	}else {
    		// Input is ignored for the first ten frames after setup; only then are arrows and Z
    		// read.
    		if(endingCount < 10){
    			endingCount++;
    		}else{
    			// A fresh left or right press flips the selection: the chosen option gets the "02"
    			// image and againMover, the other gets "01" and stop.
    			if((keyHistory.getTip(0).isLeft() && !keyHistory.getTip(1).isLeft()) ||
    					(keyHistory.getTip(0).isRight() && !keyHistory.getTip(1).isRight())){
    				if(isAgain){
    					endOkawari.set(stop);
    					endOkawari.set("again01.png");
    					endOkawari.setLocation(new Point(160,390));
    					endGochisousama.set(againMover);
    					endGochisousama.set("quit02.png");
    					endGochisousama.setLocation(new Point(480,390));
    					isAgain = false;
    				}else{
    					endOkawari.set(againMover);
    					endOkawari.set("again02.png");
    					endOkawari.setLocation(new Point(160,390));
    					endGochisousama.set(stop);
    					endGochisousama.set("quit01.png");
    					endGochisousama.setLocation(new Point(480,390));
    					isAgain = true;
    				}
    			}else if(keyHistory.getTip(0).isZKey() && !keyHistory.getTip(1).isZKey()){
    				// gameInit leaves isOpEnd true, so "again" goes straight to play; openingInit
    				// sets it false to replay the opening.
    				this.endingFinish();
    				if(isAgain){
    					this.gameInit();
    				}else{
    					this.openingInit();
    				}
    			}
    		}
    	}
    	this.endBg.update();
    	this.endGochisousama.update();
    	this.endMessage.update();
    	this.endOkawari.update();
    	for(Actor actor : this.endScoreActors.values()){
    		actor.update();
    	}
    }
    
    private void endingFinish(){
    	// Each actor is removed and updated here because endRoutin, which normally updates them,
    	// stops running after this frame.
    	this.endBg.remove();
    	this.endBg.update();
    	this.endGochisousama.remove();
    	this.endGochisousama.update();
    	this.endOkawari.remove();
    	this.endOkawari.update();
    	this.endMessage.remove();
    	this.endMessage.update();
    	for(Actor actor : this.endScoreActors.values()){
    		actor.remove();
    		actor.update();
    	}
    	this.endScoreActors.clear();
    }
    
    /**
     * エンディングのスコア処理
     */
    private void endScoreInit(){
    	//ハイスコア処理
    	if(this.highScore < this.score){
    		// Saved only when beaten, so ScoreIO keeps the best value.
    		this.highScore = this.score;
    		ScoreIO.saveScore(this.highScore);
    	}

    	for(Actor actor : endScoreActors.values()){
    		actor.remove();
    	}
    	endScoreActors.clear();

    	//スコアの処理
    	ArrayList<Integer> scores = new ArrayList<Integer>();
    	// Splits into digits, ones first: 305 adds 5, then 0, leaves 3 for the final add, giving
    	// [5,0,3]; a score of 0 gives [0].
    	int crrScoreDiv = this.score;
    	while(crrScoreDiv >= 10){

    		if(crrScoreDiv >=10){
    			scores.add(crrScoreDiv % 10);
    		}
    		crrScoreDiv = crrScoreDiv / 10;
    	}
    	scores.add(crrScoreDiv % 10);

    	for(int i = 0; i < scores.size(); i++){
    		StringActor sa = new StringActor(master, LayerType.ACTOR, 5, scores.get(i) + "");
    		sa.setColor(Color.CYAN);
    		sa.setTransformPattern(TransformPattern.createStaticScalePattern(2.0, 2.0));
    		// Digit i is drawn 10 px left of digit i-1, so the ones digit sits rightmost at x =
    		// 400.
    		sa.setLocation(new Point(400 - i * 10, 285));

    		endScoreActors.put("score" + i, sa);
    	}

    	//ハイスコアの処理
    	scores = new ArrayList<Integer>();
    	crrScoreDiv = this.highScore;
    	while(crrScoreDiv >= 10){

    		if(crrScoreDiv >=10){
    			scores.add(crrScoreDiv % 10);
    		}
    		crrScoreDiv = crrScoreDiv / 10;
    	}
    	scores.add(crrScoreDiv % 10);

    	for(int i = 0; i < scores.size(); i++){
    		StringActor sa = new StringActor(master, LayerType.ACTOR, 5, scores.get(i) + "");
    		sa.setColor(Color.BLUE);
    		sa.setTransformPattern(TransformPattern.createStaticScalePattern(2.0, 2.0));
    		// Same digit layout as the score, 60 px higher.
    		sa.setLocation(new Point(400 - i * 10, 225));

    		endScoreActors.put("highScore" + i, sa);
    	}
    }

    /**
     * 具との衝突判定
     */
    private void hitCheckGu(){
        ArrayList<Map.Entry<String, IF_Gu>> removeGu = new ArrayList<Map.Entry<String, IF_Gu>>();

        for(Map.Entry<String, IF_Gu> entry : guActors.entrySet()){
            // Every item touching the character is removed, whether or not the bowl has room.
            if(zouniKun.isHit(entry.getValue())){
                entry.getValue().remove();
                entry.getValue().update();

                removeGu.add(entry);

                if(owan.size() < 3){
                    // The size includes the "nakamiName" label, so the first item becomes
                    // "nakami1" at y = 438, then "nakami2" at 456 and "nakami3" at 474.
                    int owanNakamiSize = owanNakamiActors.size();

                    owan.add(entry.getValue().getName());

                    StringActor sa = new StringActor(master, LayerType.ACTOR, 5, entry.getValue().getName().getKanjiName());
                    sa.setLocation(new Point(100, 420 + owanNakamiSize *18));
                    sa.setTransformPattern(TransformPattern.createStaticScalePattern(1.2, 1.2));
                    sa.setColor(Color.BLUE);

                    owanNakamiActors.put("nakami" + owanNakamiSize, sa);

                    // instanceof also guards a missing label (null); the label text is recomputed
                    // from the whole bowl after each add.
                    Actor actor = owanNakamiActors.get("nakamiName");
                    if(actor instanceof StringActor){
                        StringActor new_sa = (StringActor) actor;
                        ZouniType zt = CheckZouniType.checkOwan(owan);
                        new_sa.setString(zt.getKanjiName() + "( + " + zt.getBonusAmount() + " P )");
                    }
                }else{
                    System.out.println("お椀いっぱいだよぉ");
                }
            }
        }

        for(Map.Entry<String, IF_Gu> actor : removeGu){
            // Removed after iteration for the same reason as in gameRoutin.
            if(this.guActors.containsValue(actor.getValue())){
                this.guActors.remove(actor.getKey());
            }
        }
    }

    private void eatOwan(){

        // Points go in only with mochi present: the sum of each item's score plus the bowl type's
        // bonus.
        if(owan.contains(GuType.MOCHI)){
        	for(GuType gu : owan){
        		this.score += gu.getScore();
        	}
        	ZouniType zt = CheckZouniType.checkOwan(owan);
        	this.score += zt.getBonusAmount();        	
            this.updateScore();
        }else{
            System.out.println("お餅入ってないじゃん");
        }

        // The bowl empties and the eat pause starts even when nothing scored.
        owan.clear();
        this.isEatZouni = true;
        this.eatCount = 0;
        this.zouniKun.setState("食");

        for(Actor actor : owanNakamiActors.values()){
            actor.remove();
            actor.update();
        }

        owanNakamiActors.clear();

        // Rebuilds the empty-bowl label exactly as gameInit does, since the loop above removed it.
        StringActor sa = new StringActor(master, LayerType.ACTOR, 5, "ただの汁( + 0 P )");
        sa.setLocation(new Point(100, 420));
        sa.setColor(Color.BLACK);
        owanNakamiActors.put("nakamiName", sa);

    }

    @Override
    public void init(ActorMaster master, GraphicsCamera camera) {
        super.init(master, camera);
        // Loaded before openingInit because the opening builds its HIGH-SCORE text from it.
        this.highScore = ScoreIO.getHighScore();
        this.openingInit();
    }

    /**
     * エンディングの初期化
     */
    private void endInit(){
    	endBg = new ImageActor(master, LayerType.BACKGROUND, 3);
    	endBg.setLocation(new Point(320,240));
    	endBg.set("zouni-ed-back.jpg");

    	endOkawari = new ImageActor(master, LayerType.BACKGROUND, 4);
    	endOkawari.set(againMover);
    	endOkawari.set("again02.png");
    	endOkawari.setLocation(new Point(160,390));

    	endGochisousama = new ImageActor(master, LayerType.BACKGROUND, 4);
    	endGochisousama.set("quit01.png");
    	endGochisousama.setLocation(new Point(480,390));

    	endMessage = new ImageActor(master, LayerType.BACKGROUND, 4);
    	endMessage.set(this.getScoreComment());
    	endMessage.setLocation(new Point(320,320));
    	endMessage.setTransformPattern(tp);

    	endingCount = 0;
    	// Matches the images just set: "again" starts selected and already bobbing.
    	isAgain = true;
    }

    /**
     * スコアに対するコメントゲット
     * @return　スコア画像ファイル名
     */
    private String getScoreComment(){
    	// Checked from the top band down: 750 fails 1000 and 800 but passes 600, giving
    	// "yansu06.png".
    	if(score >= 1000) return "yasnu05.png";
    	else if(score >= 800) return "yansu03.png";
    	else if(score >= 600) return "yansu06.png";
    	else if(score >= 400) return "yansu04.png";
    	else if(score >= 200) return "yansu02.png";
    	else return "yansu01.png";
    }
    
    /**
     * Resets opFrameCount, startOpening and isOpEnd so a return from the ending replays the
     * opening from its start.
     */
    private void openingInit(){
        this.opBg = new ImageActor(master, LayerType.BACKGROUND, 3);
        this.opBg.setLocation(new Point(320, 240));
        this.opBg.set("title01.jpg");

        this.opMessage = new ImageActor(master, LayerType.BACKGROUND, 4);
        this.opMessage.set("start01.png");
        this.opMessage.setLocation(new Point(320, 390));
        
        this.op_Z_Key = new StringActor(master, LayerType.BACKGROUND, 4, "PUSH Z KEY");
        this.op_Z_Key.setLocation(new Point(250, 350));
        this.op_Z_Key.setTransformPattern(TransformPattern.createStaticScalePattern(2.0, 2.0));
        this.op_Z_Key.setColor(Color.DARK_GRAY);
        
        this.op_HighScoreView = new StringActor(master, LayerType.BACKGROUND, 4, "HIGH-SCORE   :" + this.highScore);
        this.op_HighScoreView.setLocation(new Point(40, 20));
        this.op_HighScoreView.setTransformPattern(TransformPattern.createStaticScalePattern(2.0, 2.0));
        this.op_HighScoreView.setColor(Color.RED);
        
        this.opFrameCount = 0;
        this.startOpening = false;
        this.isOpEnd = false;
    }

    private void gameInit(){
        // A fresh character each game; updateScore with 0 shows a single "0" digit.
        this.zouniKun = new ZouniKun(master);
        this.zouniKun.setState("歩");
        this.score = 0;
        this.updateScore();
        this.makeTimeTip();

        this.isfirst = true;
        this.frameCount = 0;

        // Spawns the first item at frame 0 and schedules the next drop.
        this.makeGu();

        StringActor sa = new StringActor(master, LayerType.ACTOR, 5, "ただの汁( + 0 P )");
        sa.setLocation(new Point(100, 420));
        sa.setColor(Color.BLACK);
        this.owanNakamiActors.put("nakamiName", sa);

        this.timeStr = new StringActor(master, LayerType.ACTOR, 5, "TIME");
        this.timeStr.setLocation(new Point(310, 478));
        this.timeStr.setTransformPattern(TransformPattern.createStaticScalePattern(2.0, 2.0));
        this.timeStr.setColor(Color.DARK_GRAY);

        this.scoreStr = new StringActor(master, LayerType.ACTOR, 5, "SCORE  :");
        this.scoreStr.setLocation(new Point(270, 448));
        this.scoreStr.setTransformPattern(TransformPattern.createStaticScalePattern(2.0, 2.0));
        this.scoreStr.setColor(Color.BLACK);

        this.highScoreStr = new StringActor(master, LayerType.ACTOR, 5, "HIGH-SCORE  :");
        this.highScoreStr.setLocation(new Point(260, 422));
        this.highScoreStr.setTransformPattern(TransformPattern.createStaticScalePattern(2.0, 2.0));
        this.highScoreStr.setColor(Color.RED);

        // Same ones-first digit split as updateScore, drawn right-aligned at x = 490 with 11 px
        // steps.
        ArrayList<Integer> scores = new ArrayList<Integer>();
        int crrScoreDiv = this.highScore;
        while(crrScoreDiv >= 10){

            if(crrScoreDiv >=10){
                scores.add(crrScoreDiv % 10);
            }
            crrScoreDiv = crrScoreDiv / 10;
        }
        scores.add(crrScoreDiv % 10);

        for(int i = 0; i < scores.size(); i++){
            StringActor high = new StringActor(master, LayerType.ACTOR, 5, scores.get(i) + "");
            high.setColor(Color.RED);
            high.setTransformPattern(TransformPattern.createStaticScalePattern(2.0, 2.0));
            high.setLocation(new Point(490 - i * 11, 422));

            highScoreActors.put("score" + i, high);
        }

        this.bg = new ImageActor(master ,LayerType.BACKGROUND, 3);
        // Picks either background with even odds.
        if(Math.random() * 2 > 1){
            this.bg.set("背景02.jpg");
        }else{
            this.bg.set("背景.jpg");
        }
        this.bg.setLocation(new Point(320,240));

        owan.clear();
        // Reset so reaching endTime again runs the ending setup in endRoutin.
        startEnding = false;
    }

    /**
     * 制限時間の作成
     */
    private void makeTimeTip(){
        // Bars from a previous game are removed before the 200 new ones are built.
        for(Actor actor : timeActors){
            actor.remove();
        }
        timeActors.clear();

        for(int i = 0; i < 200; i++){
            RectActor ra = new RectActor(master, LayerType.ACTOR, 5, 1, 10, Color.YELLOW, true);
            ra.setLocation(new Point(580 - i, 475));
            timeActors.add(ra);
        }

    }

    /**
     * 終了時処理
     */
    private void gameEnd(){
        // Tears down every play actor; endInit then builds the ending in their place.
        this.zouniKun.remove();
        this.zouniKun.update();

        for(IF_Gu ifg : guActors.values()){
            ifg.remove();
        }
        guActors.clear();

        for(Actor actor : scoreActors.values()){
            actor.remove();
        }
        scoreActors.clear();

        for(Actor actor : highScoreActors.values()) actor.remove();
        this.highScoreActors.clear();

        for(Actor actor : timeActors){
            actor.remove();
        }
        timeActors.clear();

        for(Actor actor : owanNakamiActors.values()){
            actor.remove();
        }
        owanNakamiActors.clear();

        this.timeStr.remove();
        this.timeStr.update();
        this.scoreStr.remove();
        this.scoreStr.update();
        this.highScoreStr.remove();
        this.highScoreStr.update();
        this.owanSp.remove();
        this.owanSp.update();
        this.bg.remove();
        this.bg.update();
    }

    /**
     * Rebuilds all digit actors on each call instead of editing them, so the digit count can grow.
     */
    private void updateScore(){
        for(Actor actor : scoreActors.values()){
            actor.remove();
        }
        scoreActors.clear();

        ArrayList<Integer> scores = new ArrayList<Integer>();
        int crrScoreDiv = this.score;
        while(crrScoreDiv >= 10){

            if(crrScoreDiv >=10){
                scores.add(crrScoreDiv % 10);
            }
            crrScoreDiv = crrScoreDiv / 10;
        }
        scores.add(crrScoreDiv % 10);

        for(int i = 0; i < scores.size(); i++){
            StringActor sa = new StringActor(master, LayerType.ACTOR, 5, scores.get(i) + "");
            sa.setColor(Color.BLACK);
            sa.setTransformPattern(TransformPattern.createStaticScalePattern(2.0, 2.0));
            sa.setLocation(new Point(490 - i * 11, 448));

            scoreActors.put("score" + i, sa);
        }
    }
    
    private void makeGu(){
        // Lane is 0-4; the last argument grows by 0.001 per frame, from 0.9 at frame 0 to 3.9 at
        // frame 3000.
        Zouni_Gu actor = new Zouni_Gu(master, FallGuCheckRoutine.GuCheck(), (int)(Math.random() * 5),0.9 + 0.001 * frameCount);
        actor.init();
        guActors.put("gu" + frameCount, actor);

        //新しい具を作る時間を乱数とframeCountで決める
        int next = (int)(Math.random() * 120) + 100 - (this.frameCount / 20);
        if(next < 100 - (this.frameCount / 30)) next = 100 - (this.frameCount / 30);
        if(next < 10) next = 10;

        //次に具を作る時間を設定
        this.nextGuCheck = this.frameCount + next;

    }
    
    private void makeGuW(){
    	int fallosi1 = (int)(Math.random() * 5);
    	int fallosi2 = (int)(Math.random() * 5);
    	
    	// Redraws the second lane until it differs from the first, so the pair never overlaps.
    	while(fallosi1 == fallosi2){
    		if(fallosi1 == fallosi2) fallosi2 = (int)(Math.random() * 5);
    	}
    	
    	Zouni_Gu actor = new Zouni_Gu(master, FallGuCheckRoutine.GuCheck(), fallosi1,0.9 + 0.001 * frameCount);
    	actor.init();
    	guActors.put("gu" + frameCount, actor);

    	//新しい具を作る時間を乱数とframeCountで決める
    	int next = (int)(Math.random() * 120) + 100 - (this.frameCount / 20);
    	if(next < 100 - (this.frameCount / 30)) next = 100 - (this.frameCount / 30);
    	if(next < 10) next = 10;
    	
    	//次に具を作る時間を設定
    	this.nextGuCheck = this.frameCount + next;
    	
    	actor = new Zouni_Gu(master, FallGuCheckRoutine.GuCheck(), fallosi2,0.9 + 0.001 * frameCount);
    	actor.init();
    	guActors.put("gu" + (frameCount + 1), actor);

    }
}
