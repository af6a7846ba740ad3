package com.beltevan.core;

import com.beltevan.core.font.FontHolder;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.ImageTable;
import com.beltevan.core.g2d.io.DivideDefReader;
import com.beltevan.core.g2d.io.ImageDivideDefinition;
import com.beltevan.core.g2d.io.ImageHolder;
import com.beltevan.core.logicboard.AbstractTimerMaster;
import com.beltevan.core.logicboard.FlexTimer;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * {@linkplain GameSystem}
 * ゲームシステムの初期化とアクセスを統括するクラスです。
 * 
 * 主なメソッドは、
 * 画像参照を取得する {@linkplain #getImage(String)} 
 * ファイル名登録済み画像を読み込む {@linkplain #readImage(String)}
 */
public class GameSystem {

	/** ImageDivideDefinitionMap */
	private static Map<String, ImageDivideDefinition> iddmap;
	/** imgtable */
	private static ImageTable imgtable = new ImageHolder();
	/** fontholder */
	private static FontHolder fontHolder = new FontHolder();

	/**
	 * 画像定義の読み込み
	 */
	static {
		// If the "imgdef" file is missing or cannot be read, the map is left empty. Every
		// readImage(String) then loads the image undivided, and releaseImage(String) releases
		// nothing.
		try {
			DivideDefReader ddr = new DivideDefReader("imgdef");
			iddmap = ddr.read();
		} catch (FileNotFoundException e) {
			iddmap = new HashMap<String, ImageDivideDefinition>();
		} catch (IOException e) {
			iddmap = new HashMap<String, ImageDivideDefinition>();
		}
	}
	
	/**
	 * {@link GameFrame}インスタンス<br>
	 * {@link #boot(GameFrame, AbstractTimerMaster, float)}でインスタンスを取得
	 */
	private static GameFrame gframe;
	
	/**
	 * {@linkplain GameSystem}
	 * インスタンスを起動します。
	 * @param _gframe 処理に使うGameFrame
	 * @param master タイマーマスター
	 * @param rate フレームレート
	 */
	public static void boot(GameFrame _gframe,
			                   AbstractTimerMaster master, float rate) {
		// The frame is stored only here, so getFontMetrics returns null until boot has been
		// called.
		gframe = _gframe;
		// The rate passed in becomes the frame rate of the shared timer.
		FlexTimer.timerStart(master,rate);
	}
	
	/**
	 * コンストラクター<br>
	 * 外部インスタンス化不可だよ。
	 */
	private GameSystem() {}
	
	/**
	 * {@link FontMetrics}の参照を取得します。
	 * @param f 取得したい{@link Font}
	 * @return FontMetrics
	 */
	public static FontMetrics getFontMetrics(Font f) {
		// Returns null when boot has not run yet.
		return gframe == null ? null : gframe.getFontMetrics(f);
	}
	
	/**
	 * 経過フレーム数を返します。
	 * @return 経過フレーム数
	 */
	public static int frameCount() {
		return FlexTimer.getFrameCount();
	}
	
	/**
	 * 画像定義を取得します。
	 * @return UnmodifiableなIDD
	 */
	public static Map<String, ImageDivideDefinition> getIddMap() {
		// Callers get a read-only view, so the definitions can only change inside this class.
		return Collections.unmodifiableMap(iddmap);
	}
	
	/**
	 * 画像の読み込みを行います。<br>
	 * IDDに登録済みの画像の場合、分割定義ファイルに則って画像の分割読み込みを行います。<br>
	 * 未登録の場合は、分割しないでの画像の読み込みを行います。
	 * @param filename 読み込み対象画像ファイルの相対パス
	 */
	public static void readImage(String filename) {
		// The lookup uses the exact filename string given as the key.
		if (!iddmap.containsKey(filename)) {
			System.err.println(filename + "がIDDに登録されていないので分割せずに登録します");
			imgtable.read(filename);
		} else {
			ImageDivideDefinition idd =
				iddmap.get(filename);	
			// Loads the file named inside the definition, which is not necessarily the key that
			// was passed in.
			imgtable.read(idd.getFilename(), idd.getDivideX(),
					                idd.getDivideY());
		}
	}
	
	/**
	 * フォントファイルの読み込みを行います
	 * @param filename　読み込み 対象のフォントファイルの相対パス
	 */
	public static void readFont(String filename) {
		fontHolder.read(filename);
	}
	
	/**
	 * 指定した条件で画像を読み込みます。
	 * この場合分割定義ファイルの参照をしません。
	 * @param filename 登録対象の画像ファイル名
	 * @param divx ｘ軸分割数
	 * @param divy y軸分割数
	 */
	public static void readImage(String filename, int divx, int divy) {

		// This message is always printed, even though the caller supplies the divide counts
		// explicitly.
		System.err.println(filename
				+ "がIDDに登録されていませんが、イメージ登録いたす");
		imgtable.read(filename, divx, divy);
	}
	
	/**
	 * オリジナルのニックネームで画像を登録します。
	 * @param nickname 登録対象の画像名
	 * @param bimg 登録対象の画像
	 */
	public static void readImage(String nickname, BufferedImage bimg) {

		imgtable.read(nickname, bimg);
	}
	
	/**
	 * 分割数を指定して画像を登録します。
	 * @param nickname 登録対象の画像名
	 * @param bimg 登録対象の画像
	 * @param divx ｘ軸分割数
	 * @param divy y軸分割数
	 */
	public static void readImage(String nickname, BufferedImage bimg,
			                                           int divx, int divy) {

		imgtable.read(nickname, bimg, divx, divy);
	}
	
	/**
	 * 画像をけします。
	 * @param filename 解放対象の画像ファイル名
	 * @param divx ｘ軸分割数
	 * @param divy y軸分割数
	 */
	public static void releaseImage(String filename, int divx, int divy) {
		imgtable.release(filename, divx, divy);
	}
	
	/**
	 * IDDの分割定義に従って画像を解放します。<br>
	 * IDDに未登録の場合は解放しません。
	 * @param filename 解放対象の画像ファイル名
	 */
	public static void releaseImage(String filename) {
		if (!iddmap.containsKey(filename)) {
			System.err.println("IDDが見つからなかったので解放できませんでした");
		} else {
			ImageDivideDefinition idd =
								iddmap.get(filename);
			// Releases the definition's file with its divide counts, as readImage(String) loaded it.
			imgtable.release(idd.getFilename(),idd.getDivideX(),idd.getDivideY());
		}
	}
	
	/**
	 * 画像参照をもらう
	 * @param filepath 画像のパス
	 * @return BufferedImageインスタンス
	 */
	public static BufferedImage getImage(String filepath) {
		return imgtable.image(filepath);
	}
	
	/**
	 * フォントの参照をもらう
	 * @param filepath フォントのパス
	 * @return Fontインスタンス
	 */
	public static Font getFont(String filepath) {
		return fontHolder.font(filepath);
	}
	
	/**
	 * 画像テーブルの終了処理を行います。
	 */
	public static void endProcess() {
		 // Shuts down only the image table; the font holder and the timer are left untouched.
		 imgtable.endProcess();
		 
	}

}
