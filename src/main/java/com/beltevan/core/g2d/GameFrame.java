/*
 * Sets up the main window. It records the reference resolution, scales it into a display size, and
 * sizes the window so its content area matches that display size. It can also switch the screen to
 * full-screen mode. Closing the window calls Toolkit.systemExit and then GameSystem.endProcess.
 * Mouse events are shifted by the window insets, so listeners get coordinates relative to the
 * content area rather than the frame's corner.
 */
package com.beltevan.core.g2d;

import com.beltevan.core.GameSystem;
import com.beltevan.core.tool.Toolkit;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;

/**
 * ゲームのメインフレーム。<br>
 * 実体はJFrame。<br>
 * このゲームの参照解像度を設定する。<br>
 * コンストラクタ引数の幅、高さはゲームの参照解像度であり、実際の表示解像度ではないので注意。<br>
 * @see com.beltevan.core.GameSystem
 **/

public class GameFrame extends JFrame {
	private static final long serialVersionUID = -1599093470132244399L;
	/**
	 * Reference resolution, exactly as passed in w and h.
	 */
	private Dimension dimension;
	/**
	 * Display size: each reference dimension times the scale, truncated to int. For example,
	 * 640x480 at scale 1.5 gives 960x720.
	 */
	private Dimension size;
	private double scale;

	/**
	 * 参照解像度を，
	 * @param w : 幅
	 * @param h : 高さ
	 * であるウインドウモードでのフレームを生成する。<p>
	 * @param _scale : スケール値
	 * ここで指定した値が実際のフレーム処理の, scale : 1 とみなされる
	 */
	public GameFrame(int w,int h,double _scale) {
		this(w,h,_scale,false);
	}
	/**
	 * 参照解像度を，
	 * @param w : 幅
	 * @param h : 高さ
	 * であるフレームを生成する。<p>
	 * @param _scale : スケール値
	 * ここで指定した値が実際のフレーム処理の, scale : 1 とみなされる
	 * @param fullScreen : フルスクリーンにするか
	 */
	public GameFrame(int w,int h,double _scale,boolean fullScreen) {
		// This overload always passes decorate=false, so the frame has no title bar or borders.
		this(w,h,_scale,false,fullScreen);
	}
	public GameFrame(int w,int h,double _scale,boolean decorate,boolean fullScreen) {
		this(w,h,_scale,decorate,fullScreen,null);
	}
	/**
	 * 参照解像度が，
	 * @param w : 幅
	 * @param h : 高さ
	 * @param _scale : スケール値
	 * @param decorate : 装飾モード
	 * @param fullScreen : フルスクリーンにするか
	 * @param title : タイトル
	 * decorateがfalseの際は, 装飾を行わない(タイトルバーなどが消える)
	 * ゲームのメインフレーム。<br>
	 * 実体はJFrame。<br>
	 * このゲームの参照解像度を設定する。<br>
	 * コンストラクタ引数の幅、高さはゲームの参照解像度であり、<br>
	 * 実際の表示解像度ではないので注意。<br>
	 * ここで指定した値が実際のフレーム処理の, scale : 1 とみなされる
	 * @see com.beltevan.core.GameSystem
	 **/
	public GameFrame(int w,int h,double _scale,boolean decorate,boolean fullScreen,String title) {
		super(title);
		dimension = new Dimension(w, h);
		size = new Dimension((int)(w * _scale), (int)(h * _scale));
		scale = _scale;
		// setUndecorated has to run before setVisible makes the frame displayable, or AWT throws
		// IllegalComponentStateException.
		setUndecorated(!decorate);
		addMyWindowListener();
		setBackground(Color.BLACK);
		setResizable(false);
		// The frame is shown before it is sized because its insets are only known once it is
		// displayable.
		setVisible(true);
		Insets insets = getInsets();
		// Example: a 960x720 display size with 8-pixel side insets, a 31-pixel top and an 8-pixel
		// bottom gives a 976x759 window.
		setSize(
				size.width + insets.left+insets.right,
				size.height + insets.top +insets.bottom
				);
		setLocationRelativeTo(null);
		// Full screen is requested at the reference w and h, not at the scaled display size.
		if(fullScreen)changeFullMode(w, h);
	}
	
	/**
	 * 参照解像度を返す。
	 * @return Dimension
	 */
	public Dimension getGraphicsResolution(){
		return dimension;
	}
	
	/**
	 * 表示解像度を返す。
	 * @return Dimension
	 */
	public Dimension getDisplayedDimension() {
		return size;
	}
	
	/**
	 * 表示解像度 / 参照解像度 を返す。
	 * @return scale
	 */
	public double getScale(){
		return scale;
	}
	
	protected void addMyWindowListener(){
		addWindowListener(new ExitAdapter());
	}
	private static class ExitAdapter implements WindowListener{
		public void windowClosing(WindowEvent e){
			// The toolkit exit runs first, then GameSystem.endProcess.
			Toolkit.systemExit();
			GameSystem.endProcess();
		}
		public void windowOpened(WindowEvent e) { }
		public void windowClosed(WindowEvent e) { }
		public void windowIconified(WindowEvent e) { }
		public void windowDeiconified(WindowEvent e) { }
		public void windowActivated(WindowEvent e) { }
		public void windowDeactivated(WindowEvent e) { }
	}
	
	/**
	 * 指定解像度の表示モードがあれば、フルスクリーンに切り替える。
	 */
	public void changeFullMode(int w, int h) {
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice gd = ge.getDefaultScreenDevice();
		DisplayMode[] dm = gd.getDisplayModes();
		DisplayMode target = null;
		// The loop does not stop early, so the last mode whose width and height match wins,
		// whatever its bit depth or refresh rate.
		for(int i = 0; i < dm.length; i++) {
			if(dm[i].getWidth() == w && dm[i].getHeight() == h) {
				target = dm[i];
			}
		}
		// The switch happens only when no window already holds full screen and a matching mode
		// exists; otherwise the frame stays windowed.
		if(gd.getFullScreenWindow() == null && target != null) {
			gd.setFullScreenWindow(this);
			gd.setDisplayMode(target);
		}
		try {
			// Waits two seconds on the calling thread every time, even when no switch took place.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
    }
	
	public void processMouseMotionEvent(MouseEvent e){
		Point point = e.getPoint();
		// Shifting by the left and top insets makes (0,0) the top-left corner of the content area.
		// The shifted point goes into a new event that replaces the original before normal
		// dispatch.
		point.translate(-getInsets().left,-getInsets().top );
		super.processMouseMotionEvent(new MouseEvent(
				e.getComponent(),
				e.getID(),
				e.getWhen(),
				e.getModifiers(),
				point.x,
				point.y,
				e.getClickCount(),
				e.isPopupTrigger(),
				e.getButton()));
	}
	
	public void processMouseEvent(MouseEvent e){
		Point point = e.getPoint();
		// Click, press and release events get the same inset shift as motion events.
		point.translate(-getInsets().left,-getInsets().top );
		super.processMouseEvent(new MouseEvent(
				e.getComponent(),
				e.getID(),
				e.getWhen(),
				e.getModifiers(),
				point.x,
				point.y,
				e.getClickCount(),
				e.isPopupTrigger(),
				e.getButton()));
	}
}
