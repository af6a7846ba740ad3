/*
 * Runs the game's three phases on top of SimpleEngine: a title and opening sequence, the game
 * itself run by OnaraGame, and an ending screen with scores. engineLogic is called once per frame
 * and picks the phase by osg.isEnding first, then isOpEnd, so the ending takes precedence. init
 * must run before the first engineLogic call, because only openingInit creates osg. Scores are
 * loaded and saved through ScoreIO, and each phase switches the background music through
 * SoundPlayer.
 */
package com.beltevan.mud.onara;

import com.beltevan.core.actor.ActorMaster;
import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.StringActor;
import com.beltevan.core.actor.mover.MoverPatternImpl;
import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.actor.splite.SplitePatternImpl;
import com.beltevan.core.actor.transform.TransformPattern;
import com.beltevan.core.effect.pic.PictureEffectEngine;
import com.beltevan.core.g2d.GraphicsCamera;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.sound.SoundPlayer;
import com.beltevan.mud.KeyHistory;
import com.beltevan.mud.SimpleEngine;

import java.awt.Color;

public class OnaraEngine extends SimpleEngine{

	private boolean isOpEnd = false;
	private boolean startOpening;

	//Openingに使うメンバ
	private ImageActor optousan;
	private ImageActor opsinbun;
	private ImageActor opmegane;
	private ImageActor pushZkey;
	private ImageActor backg;
	private ImageActor sakubun;
	private ImageActor title;
	private StringActor opHighScore;

	private ImageActor edBG;
	private ImageActor edComment;
	private StringActor edCrrScore;
	private StringActor edCrrAmount;
	private StringActor edHighScore;
	private StringActor edTotalScore;


	//タイムフレームカウント
	private int opFrameCount;
	private int titleFrameCount;


	private OnaraGame osg;
	private boolean startEnding;
	private int endingCount;
	/**
	 * Best score shown on the title screen; taken from the stored scores in the constructor and
	 * raised in endScoreInit.
	 */
	private int highScore;
	private int crrScore;
	private OnaraScore score = ScoreIO.getHighScore();



	public OnaraEngine(KeyHistory keyHistory, PictureEffectEngine effect) {
		super(keyHistory, effect);
		// Field initializers, including the ScoreIO load into score, run after super(...) returns
		// and before this line, so score is already loaded here.
		highScore = score.getHighScore();
	}

	@Override
	public void engineLogic(){
		super.engineLogic();

		if(osg.isEnding()){

			//初めてエンディングに入る時の処理。
			if(!startEnding){
				// The first ending frame saves the score and builds the ending actors;
				// endScoreInit must come first because endInit reads crrScore, and endInit resets
				// endingCount to 0.
				startEnding = true;
				endScoreInit();
				endInit();
			}
			//エンディング時間
			else if(endingCount <= 20){
				// Counts up while endingCount is 0 through 20, holding the ending screen for 21
				// frames before the next branch.
				endingCount++;
			}
			else if(endingCount <= 21){
				// Runs once per ending, when endingCount is 21, which then becomes 22, so every
				// later frame goes to the last branch.
				this.osg.gameEnd();
				SoundPlayer.startBGM("おならOP.wav");

				endingCount++;
			}

			else{
				endingLogic();

				//Zキーでゲームを再開する。
				if(this.keyHistory.getTip(0).isZKey() && !keyHistory.getTip(1).isZKey()){
					// Z is taken only when tip 0 has it and tip 1 does not; the restart removes
					// the ending actors, re-initialises the same OnaraGame and clears startEnding
					// so the next ending saves its score again.
					SoundPlayer.stopBGM();
					endingEND();
					osg.Init(master,keyHistory );
					SoundPlayer.startBGM("おならのテーマ.wav");
					startEnding = false;
				}
			}
		}

		else if(isOpEnd){
			osg.gameRoutin();
		}

		else{
			openingRoutin();
		}
	}

	/**
	 * エンディングの消去
	 */
	private void endingEND() {
		edBG.remove();
		edComment.remove();
		edCrrScore.remove();
		edCrrAmount.remove();
		edHighScore.remove();
		edTotalScore.remove();

	}

	/**
	 * エンディングの処理
	 */
	private void endingLogic() {
		edBG.update();
		edComment.update();
		edCrrScore.update();
		edCrrAmount.update();
		edHighScore.update();
		edTotalScore.update();

	}

	private void endScoreInit() {

		// Keeps this run's score, raises highScore if beaten, then adds the run to the stored
		// scores and saves them before the ending screen reads them.
		crrScore = osg.getScore();

		//ハイスコアの更新
		if(highScore < crrScore){
			highScore = crrScore;
		}

		score.addScore(crrScore);
		ScoreIO.saveScore(score);
	}

	private void endInit() {
		endingCount = 0;

		edBG = new ImageActor(master, LayerType.ACTOR, 1);
		edBG.setLocation(new PointDouble(320, 240));
		edBG.set("エンディング.jpg");

		// The comment image is chosen by the first bound that crrScore is below, checked upward;
		// for example 250 fails 100 but passes 300, giving コメント14.png, and 30000 or more falls
		// through to コメント12.png.
		edComment = new ImageActor(master, LayerType.ACTOR, 2);
		//スコアに応じてコメント画像を選ぶ

		if(crrScore < 100){
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント15.png");
		}
		else if(crrScore < 300){
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント14.png");
		}
		else if(crrScore < 600){
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント13.png");
		}
		else if(crrScore < 1000){
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント03.png");
		}
		else if(crrScore < 1500){
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント02.png");
		}
		else if(crrScore < 3000){
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント01.png");
		}
		else if(crrScore < 5000){
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント08.png");
		}
		else if(crrScore < 7500){
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント11.png");
		}
		else if(crrScore < 10000){
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント10.png");
		}
		else if(crrScore < 13000){
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント09.png");
		}
		else if(crrScore < 16000){
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント05.png");
		}
		else if(crrScore < 20000){
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント04.png");
		}
		else if(crrScore < 25000){
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント07.png");
		}
		else if(crrScore < 30000){
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント06.png");
		}else{
			edComment.setLocation(new PointDouble(320, 240));
			edComment.set("コメント12.png");
		}

		// Scores are shown divided by 1000 as floats, so 2500 gives the text 2.5.
		float scoreKM = (float)crrScore/1000 ;
		float hscoreKM = (float)score.getHighScore()/1000;
		float tscoreKM = (float)score.getTotalScore()/1000;

		edCrrScore = new StringActor(master, LayerType.ACTOR, 5,scoreKM+"" );
		edCrrScore.setLocation(new PointDouble(120, 120));
		edCrrScore.setTransformPattern(TransformPattern.createStaticScalePattern(4.0, 4.0));
		edCrrScore.setColor(Color.RED);

		edCrrAmount = new StringActor(master, LayerType.ACTOR, 5,""+score.getAmount() );
		edCrrAmount.setLocation(new PointDouble(270, 355));
		edCrrAmount.setTransformPattern(TransformPattern.createStaticScalePattern(4.0, 4.0));
		edCrrAmount.setColor(Color.RED);

		edHighScore = new StringActor(master, LayerType.ACTOR, 5,hscoreKM+"" );
		edHighScore.setLocation(new PointDouble(120, 300));
		edHighScore.setTransformPattern(TransformPattern.createStaticScalePattern(4.0, 4.0));
		edHighScore.setColor(Color.RED);

		edTotalScore = new StringActor(master, LayerType.ACTOR, 5,tscoreKM+"" );
		edTotalScore.setLocation(new PointDouble(100, 440));
		edTotalScore.setTransformPattern(TransformPattern.createStaticScalePattern(4.0, 4.0));
		edTotalScore.setColor(Color.RED);
		SoundPlayer.stopBGM();
	}


	private void openingRoutin() {
		// Counts calls to the title screen; from the 141st call the push-Z image is shown.
		titleFrameCount++;

		if( titleFrameCount > 140 )
			pushZkey.setVisible(true);

		// The first Z press starts the opening: startOpening is set and the high-score text is
		// blanked.
		if(keyHistory.getTip(0).isZKey()&&!startOpening&& !keyHistory.getTip(1).isZKey() ){
			startOpening = true;
			opHighScore.setString("");
		}

		if(startOpening){
			// While the opening runs, the essay image is shown and the music stays stopped; the
			// title-screen actors are removed from this first frame on.
			opFrameCount++;
			sakubun.setVisible(true);
			SoundPlayer.stopBGM();

			// A second Z press ends the opening only after at least 60 opening frames; it removes
			// the essay, initialises the game with master and keyHistory and starts the theme
			// music, and the next engineLogic call goes to gameRoutin.
			if(opFrameCount >= 60 &&keyHistory.getTip(0).isZKey()&& !keyHistory.getTip(1).isZKey()  ){
				isOpEnd = true;
				sakubun.remove();
				osg.Init(master,keyHistory);
				SoundPlayer.startBGM("おならのテーマ.wav");
			}
			opHighScore.remove();
			optousan.remove();
			opsinbun.remove();
			opmegane.remove();
			pushZkey.remove();
			backg.remove();
			title.remove();
		}

		opHighScore.update();
		optousan.update();
		opsinbun.update();
		opmegane.update();
		pushZkey.update();
		backg.update();
		sakubun.update();
		title.update();



	}



	/**
	 * スコアを読み込み、Openingを初期化する。
	 */
	public void init(ActorMaster master, GraphicsCamera camera) {
		this.isOpEnd = false;
		super.init(master, camera);

		//今までの、スコアを取得
		 score = ScoreIO.getHighScore();
		openingInit();
	}

	private void openingInit() {
		this.optousan = new ImageActor(master, LayerType.ACTOR,1);
		this.optousan.setLocation(new PointDouble(320, 240));
		this.optousan.set("ＯＰお父さん.png");

		this.opsinbun = new ImageActor(master, LayerType.ACTOR,3);
		this.opsinbun.setLocation(new PointDouble(320, 240));
		this.opsinbun.set("ＯＰ新聞.png");


		//新聞の移動ライン
		MoverPatternImpl gasa = new MoverPatternImpl();
		for(int i =0;i<4;i++)
			for(int j =0;j<6;j++){
				gasa.put(j+i*12,new PointDouble(-2,0));
				gasa.put(6+j+i*12,new PointDouble(2,0));
			}
		for(int i =0;i<55;i++)
			gasa.put(80+i,new PointDouble(0,5));
		this.opsinbun.set(gasa);
		this.opsinbun.setTransformPattern(TransformPattern.createStaticScalePattern(1.1,1.0));


		this.opmegane = new ImageActor(master, LayerType.ACTOR,2);
		this.opmegane.setLocation(new PointDouble(320, 240));
		SplitePatternImpl meganef = new SplitePatternImpl();
		meganef.put(0, "ＯＰ眼鏡04.png");
		meganef.put(6, "ＯＰ眼鏡02.png");
		meganef.put(10, "ＯＰ眼鏡03.png");
		meganef.put(20, "ＯＰ眼鏡01.png");
		meganef.put(60, "roop");
		this.opmegane.set(meganef);


		//Opening時の新聞記事としてのタイトル
		this.title = new ImageActor(master, LayerType.ACTOR,10);
		this.title.setLocation(new PointDouble(320, 240));
		SplitePatternImpl titleA = new SplitePatternImpl();
		titleA.put(0, "タイトル01.png");
		titleA.put(6, "タイトル02.png");
		titleA.put(12,	"タイトル03.png");
		titleA.put(18, "タイトル02.png");
		titleA.put(24, "roop");
		this.title.set(titleA);

		this.sakubun = new ImageActor(master, LayerType.ACTOR,6);
		this.sakubun.setLocation(new PointDouble(320, 240));
		this.sakubun.set("作文.png");
		this.sakubun.setVisible(false);

		this.backg = new ImageActor(master, LayerType.BACKGROUND,0);
		this.backg.setLocation(new PointDouble(320, 240));
		this.backg.set("haikei.jpg");

		this.pushZkey = new ImageActor(master, LayerType.ACTOR,4);
		this.pushZkey.setLocation(new PointDouble(320, 240));
		this.pushZkey.set("start01.png");
		this.pushZkey.setVisible(false);

		//ゲーム本体の処理
		this.osg = new OnaraGame();

		// The high score text is built once here and shows the raw score with an m suffix, unlike
		// the ending's division by 1000.
		this.opHighScore = new StringActor(master, LayerType.ACTOR, 5,"HIGH-SCORE  :"+highScore+" m");
		this.opHighScore.setLocation(new PointDouble(40, 20));
		this.opHighScore.setTransformPattern(TransformPattern.createStaticScalePattern(2.0, 2.0));
		this.opHighScore.setColor(Color.RED);

		// Resetting the counters and flags lets a later init replay the opening from the start.
		opFrameCount = 0;
		titleFrameCount = 0;
		this.startOpening = false;
		this.isOpEnd = false;
		this.startEnding = false;
		SoundPlayer.startBGM("おならOP.wav");

	}
}
