/*
 * Draws each frame in two stages. Everything is first painted into an off-screen image at the
 * reference resolution and optionally filtered. That image is then stretched onto a two-page
 * BufferStrategy at the display size and shown. focusMoveLoc is handed to every paint call as an
 * offset, so subclasses can shift the whole scene. createBufferStrategy needs a displayable frame,
 * which GameFrame's constructor ensures by showing itself.
 */
package com.beltevan.core.g2d;

import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.g2d.filter.ImageFilter;
import com.beltevan.core.util.Range;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferStrategy;
import java.awt.image.BufferedImage;

/**
 * ゲーム画面への描画を扱う。<br>
 * 透過度設定も可。<br>
 * オフスクリーンへの描画と、実際の表示というように二段構造。<br>
 **/
public class GameGraphics {

	/**
	 * Two pages, so one can be drawn while the other is displayed.
	 */
	private static final int BUFFER_PAGE_AMOUNT = 2;

	protected Dimension graphicsResolution;
	protected Dimension bufferingDimension;

	protected BufferStrategy bstrategy;
	protected BufferedImage offScreenImage;
	protected ImageFilter filter;
	protected Range filteringRange;
	protected Graphics2D offScreenG2D;

	protected GameFrame frame;

	/**
	 * Scene offset passed to the painter each frame; only focusMove changes it.
	 */
	protected PointDouble focusMoveLoc = new PointDouble(0, 0);

	/**
	 * ゲームフレームの参照解像度が，
	 * w : 幅
	 * h : 高さ
	 * に設定されている場合に適切に描画するGameGraphicsを生成する。<p>
	 */
	public GameGraphics(GameFrame frame) {

		/*
		 * フレームの参照解像度と表示解像度を取得する。
		 */
		graphicsResolution   = frame.getGraphicsResolution();
		// The display size is the target of the stretch in render, not the off-screen size.
		bufferingDimension   = frame.getDisplayedDimension();

		/*
		 * オフスクリーンイメージの上に描き込む
		 */
		offScreenImage       = new BufferedImage(
				graphicsResolution.width,
				graphicsResolution.height,
				BufferedImage.TYPE_INT_RGB
				);
		// The off-screen image is at the reference resolution, so painters always draw in
		// reference coordinates whatever the scale.
		offScreenG2D 		 = offScreenImage.createGraphics();


		///////////////////////// フレームに設定するもの /////////////////////////
		frame.setIgnoreRepaint(true);
		// Ignoring repaint keeps system paint requests from drawing over this active rendering.
		frame.createBufferStrategy(BUFFER_PAGE_AMOUNT);
		/////////////////////////////////////////////////////////////////////////

		this.frame = frame;
		bstrategy = frame.getBufferStrategy();

	}

	/**
	 * paintableによる描画処理をする。<br>
	 * ゲーム本体ループから呼び出すと幸せに。<br>
	 * @param	painter
	 * @see		PaintableArray
	 */
	public void render(PaintableArray painter) {

		// The previous frame's context clears the image to black before it is disposed, so each
		// frame starts from black.
		clearScreen(offScreenG2D,graphicsResolution);
		offScreenG2D.dispose();

		///////////////// オフスクリーンイメージを描くところから始める ////////////////
		offScreenG2D = createOffScreenG2D();

		// オフスクリーンの描画処理はここから
		painter.paint(offScreenG2D, focusMoveLoc);

		// イメージフィルタがnullでないなら, フィルタリング処理をする
		if(filter != null) {
			// The filter may return a different image, which then replaces offScreenImage for
			// later frames and for shots.
			offScreenImage = filter.filtering(offScreenImage,filteringRange);
		}
		//////////////////////////////// 書き込み完了 /////////////////////////////////

		////////////////////////////// フロントバッファの表示 ////////////////////////////
		Graphics2D frontG2D = createFrontG2D();
		// Stretches the reference-size image to the display size. For example, 640x480 is drawn
		// into 960x720 at scale 1.5, using the nearest-neighbor hint set in createFrontG2D.
		frontG2D.drawImage(
				offScreenImage,
				0,
				0,
				bufferingDimension.width,
				bufferingDimension.height,
				null
				);

		///////////// 表示後，フロントバッファを黒く消しておく //////////////
		if(!bstrategy.contentsLost()) {
			bstrategy.show();
			clearScreen(frontG2D,bufferingDimension);
		}
		frontG2D.dispose();

	}

	/**
	 * オフスクリーンイメージの上にグラフィック情報を生成する。<br>
	 * アンチエイリアシングのオンオフなど<br>
	 */
	protected Graphics2D createOffScreenG2D() {

		Graphics2D offScreenG2D = offScreenImage.createGraphics();
		offScreenG2D.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION
				, RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
		offScreenG2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING
				, RenderingHints.VALUE_ANTIALIAS_OFF);
		offScreenG2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING
				, RenderingHints.VALUE_TEXT_ANTIALIAS_ON );
		// Each setting for the same key replaces the last one, so of the three text hints only
		// LCD_HRGB stays in effect.
		offScreenG2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING
				, RenderingHints.VALUE_TEXT_ANTIALIAS_GASP );
		offScreenG2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING
				, RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB );
		offScreenG2D.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
		        RenderingHints.VALUE_COLOR_RENDER_SPEED);
		offScreenG2D.setRenderingHint(RenderingHints.KEY_RENDERING,
				RenderingHints.VALUE_RENDER_SPEED);
		return offScreenG2D;
	}

	/**
	 * ウインドウに描画するグラフィック情報を生成する。<br>
	 */
	protected Graphics2D createFrontG2D() {
		Graphics2D frontG2D = (Graphics2D) bstrategy.getDrawGraphics();
		if(!frame.isUndecorated()) {
			// A decorated window puts its content below the title bar and inside the borders, so
			// drawing is shifted by the insets.
			frontG2D.translate(frame.getInsets().left, frame.getInsets().top);
		}
		frontG2D.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
				RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
		return frontG2D;
	}

	/**
	 * グラフィカルな情報を全部クリアする。<br>
	 * 普段は使わなくていい。<br>
	 * @param g
	 * @param d
	 */
	protected void clearScreen(Graphics2D g,Dimension d){
		// The Src composite makes the black fill replace pixels fully, ignoring any alpha left set
		// on this context.
		g.setComposite(AlphaComposite.Src);
		g.setColor(Color.BLACK);
		g.fillRect(0, 0,d.width,d.height);
	}

	/**
	 * イメージフィルタを設定する。<br>
	 * @param filter
	 * @param filteringRange
	 */
	public void setImageFilter(ImageFilter filter,Range filteringRange) {
		this.filter = filter;
		this.filteringRange = filteringRange;
	}

	/**
	 * イメージフィルタをnullにする。<br>
	 */
	public void resetImageFilter() {
		this.filter = null;
		this.filteringRange = null;
	}
	/**
	 * 画面全体を動かす
	 */
	protected void focusMove(double x,double y) {
		focusMoveLoc.move(x, y);
	}

	/**
	 * メトリクスを返す
	 */
	public FontMetrics getFontMetrics(Font f) {
		return frame.getFontMetrics(f);
	}
}
