/*
 * Builds and shows a fixed 640 by 480 Swing window that holds a blank canvas, a text label and one
 * button, all placed by a single GridBagLayout on one panel. The constructor does the whole setup
 * and makes the frame visible as its last step, so main only has to construct it. Closing the
 * window from its title bar ends the process, while the button only hides and disposes the frame.
 */
package com.beltevan.mud;

import java.awt.Canvas;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class _GuiBase extends JFrame{

	private static final long serialVersionUID = -8556383430602244246L;
	private boolean basic = false;
	private boolean _double = false;
	private boolean triple = false;
	private boolean full = false;
	private boolean isBundle = false;
	private static final int SCREEN_X_SIZE = 640;
	private static final int SCREEN_Y_SIZE = 480;

	public _GuiBase()
	{
		super("MUDDY.BRO. ver."+"0.01");
		//ウィンドウサイズ設定
		this.setSize(SCREEN_X_SIZE, SCREEN_Y_SIZE);
		this.setResizable(false);
		// Passing null centres the window on the screen, using the size already set above.
		this.setLocationRelativeTo(null);

		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		//アイコン
		Image icon = new ImageIcon("image/quaternion.png").getImage();
		this.setIconImage(icon);

		//ルートペイン取得
		Container rootPane = this.getContentPane();

		//画面配置用
		GridBagLayout layout = new GridBagLayout();
		// One constraints object is reused for every component; setConstraints stores a copy, so
		// later field changes affect only components registered afterwards.
		GridBagConstraints gCon = new GridBagConstraints();

		JPanel pane0 = new JPanel();
		pane0.setSize(SCREEN_X_SIZE,SCREEN_Y_SIZE);
		pane0.setLayout(layout);

		//コンポーネントをグループ化して管理
		ButtonGroup group = new ButtonGroup();

		gCon.insets = new Insets(1, 1, 5, 1);
		gCon.weightx = 0; // 列の余りスペース
		gCon.weighty = 0;

		//ビットマップ
		MyCanvas canvas = new MyCanvas();
		gCon.gridx = 0;
		gCon.gridy = 0;
		gCon.gridwidth = 3; // 列サイズの複数化
		gCon.gridheight = 1;
		layout.setConstraints(canvas, gCon);
		pane0.add(canvas);

		//テキストラベル
		gCon.weightx = 100;
		gCon.gridx = 0;
		// Moves to row 1; the gridx and gridwidth set here are overwritten below before the label
		// is registered, so the label ends at column 1 with width 1.
		gCon.gridy++;
		gCon.gridwidth = 2;
		gCon.gridheight = 1;

		JLabel label1 = new JLabel("MUDDY.BRO.");
		gCon.gridx = 1;
		gCon.gridwidth = 1;
		gCon.gridheight = 1;
		layout.setConstraints(label1,gCon);
		pane0.add(label1);


		// ゲーム終了
		{
			JButton buttonEnd = new JButton("ゲームスタート");
			gCon.gridx = 0;
			gCon.gridy++;
			gCon.gridwidth = 3;
			gCon.gridheight = 1;
			buttonEnd.setFont(buttonEnd.getFont()
					.deriveFont(12.0f).deriveFont(Font.BOLD));
			buttonEnd.setPreferredSize(new Dimension(100, 80));
			buttonEnd.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Hides and releases the frame without calling System.exit; dispose does not
					// raise windowClosing, so the listener above does not run.
					_GuiBase.this.setVisible(false);
					_GuiBase.this.dispose();
				}
			});
			// These wider insets are set before setConstraints, so they apply only to the button;
			// the canvas and label keep 1,1,5,1.
			gCon.insets = new Insets(10, 0, 10, 0);
			layout.setConstraints(buttonEnd, gCon);
			pane0.add(buttonEnd);
		}
		rootPane.add(pane0);

		this.setVisible(true);
	}

	//画像処理クラス
	class MyCanvas extends Canvas{
		private static final long serialVersionUID = 105496695545143478L;

		public MyCanvas(){

		}

		/**
		 * Disposes the supplied graphics without drawing, so the canvas paints nothing of its own.
		 */
		public void paint(Graphics g){
			g.dispose();
		}

	}

	public static void main(String[] args) {
		new _GuiBase();
	}
}
