package com.beltevan.core.g2d.layer.task;

import com.beltevan.core.actor.RectActorSeed;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Rectを描画するためのタスクオブジェクトです。
 *
 */
public class RenderedTaskRect extends RenderedTask{

    /**
     * 描画する幾何図形の幅です。
     */
    private int width;
    /**
     * 描画する幾何図形の高さです。
     */
    private int height;
    /**
     * 図形を塗りつぶすか、否かです。
     */
    private boolean fill;

    /**
     * Rect描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画矩形の幅
     * @param height 描画矩形の高さ
     */
    public RenderedTaskRect(int x, int y, int z, int width, int height){
        // Without a fill flag the rectangle is drawn as an outline.
        super(x, y, z);
        init(width, height, false);
    }

    /**
     * Rect描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画矩形の幅
     * @param height 描画矩形の高さ
     * @param color 色
     */
    public RenderedTaskRect(int x, int y, int z, int width, int height, Color color) {
        super(x, y, z, color);
        init(width, height, false);
    }

    /**
     * Rect描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画矩形の幅
     * @param height 描画矩形の高さ
     * @param fill 塗りつぶし
     */
    public RenderedTaskRect(int x, int y, int z, int width, int height, boolean fill) {
        super(x, y, z);
        init(width, height, fill);
    }

    /**
     * Rect描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画矩形の幅
     * @param height 描画矩形の高さ
     * @param color 色
     * @param fill 塗りつぶし
     */
    public RenderedTaskRect(int x, int y, int z, int width, int height, Color color, boolean fill) {
        super(x, y, z, color);
        init(width, height, fill);
    }

    private void init(int width, int height, boolean fill) {
        this.width = width;
        this.height = height;
        this.fill = fill;
    }

    /**
     * RectActorSeedからRect情報を変更するメソッドです。
     *
     * @param seed RectActorSeed
     */
    public void setRectActorSeed(RectActorSeed seed) {
        this.width = seed.getWidth();
        this.height = seed.getHeight();
        this.fill = seed.isFill();
    }

    @Override
    public void draw(Graphics2D g) {
        if(fill) {
            // The top-left corner is moved back by half the size so the rectangle is centred on
            // (x, y). Example: width=10 gives an offset of -5. Odd sizes lean one pixel right or
            // down.
            g.fillRect(calcXAfterTransform(-width / 2), calcYAfterTransform(-height / 2), width, height);
        }else {
            // The outline covers width+1 by height+1 pixels, following Graphics.drawRect.
            g.drawRect(calcXAfterTransform(-width / 2), calcYAfterTransform(-height / 2), width, height);
        }
    }

    /**
     * この描画タスクのタスク詳細内容を文字列化して取得します。
     *
     * @return タスク詳細内容
     */
    public String getTaskContents() {
        // Output has the form "Rect:[width=..,height=..]". The fill flag is not included.
        StringBuilder strb = new StringBuilder();
        strb.append("Rect:[");

        strb.append("width");
        strb.append("=");
        strb.append(width);

        strb.append(",");
        strb.append("height");
        strb.append("=");
        strb.append(height);

        strb.append("]");
        return strb.toString();
    }
}
