package com.beltevan.core.g2d.layer.task;

import com.beltevan.core.actor.OvalActorSeed;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Ovalを描画するためのタスクオブジェクトです。
 *
 */
public class RenderedTaskOval extends RenderedTask{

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
     * Oval描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画円の幅
     * @param height 描画円の高さ
     */
    public RenderedTaskOval(int x, int y, int z, int width, int height){
        super(x, y, z);
        init(width, height, false);
    }

    /**
     * Oval描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画円の幅
     * @param height 描画円の高さ
     * @param color 色
     */
    public RenderedTaskOval(int x, int y, int z, int width, int height, Color color) {
        super(x, y, z, color);
        init(width, height, false);
    }

    /**
     * Oval描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画円の幅
     * @param height 描画円の高さ
     * @param fill 塗りつぶし
     */
    public RenderedTaskOval(int x, int y, int z, int width, int height, boolean fill) {
        super(x, y, z);
        init(width, height, fill);
    }

    /**
     * Oval描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画円の幅
     * @param height 描画円の高さ
     * @param color 色
     * @param fill 塗りつぶし
     */
    public RenderedTaskOval(int x, int y, int z, int width, int height, Color color, boolean fill) {
        super(x, y, z, color);
        init(width, height, fill);
    }

    private void init(int width, int height, boolean fill) {
        this.width = width;
        this.height = height;
        this.fill = fill;
    }

    /**
     * OvalActorSeedからOval情報を変更するメソッドです。
     *
     * @param seed OvalActorSeed
     */
    public void setOvalActorSeed(OvalActorSeed seed) {
        this.width = seed.getWidth();
        this.height = seed.getHeight();
        this.fill = seed.isFill();
    }

    @Override
    public void draw(Graphics2D g) {
        if(fill) {
            g.fillOval(calcXAfterTransform(-width / 2), calcYAfterTransform(-height / 2), width, height);
        } else {
            g.drawOval(calcXAfterTransform(-width / 2), calcYAfterTransform(-height / 2), width, height);
        }
    }

    /**
     * この描画タスクのタスク詳細内容を文字列化して取得します。
     *
     * @return タスク詳細内容
     */
    public String getTaskContents() {
        StringBuilder strb = new StringBuilder();
        strb.append("Oval:[");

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
