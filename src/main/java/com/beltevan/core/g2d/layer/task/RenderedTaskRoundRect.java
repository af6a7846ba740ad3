package com.beltevan.core.g2d.layer.task;

import com.beltevan.core.actor.RoundRectActorSeed;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * RoundRectを描画するためのタスクオブジェクトです。
 *
 */
public class RenderedTaskRoundRect extends RenderedTask {

    /**
     * 描画する図形の幅です。ＪＤＫ標準仕様です。
     */
    private int width;
    /**
     * 描画する図形の高さです。ＪＤＫ標準仕様です。
     */
    private int height;
    /**
     * 矩形の角の丸み部分の弧の水平方向の直径です。ＪＤＫ標準仕様です。
     */
    private int arcWidth;
    /**
     * 矩形の角の丸み部分の弧の垂直方向の直径です。ＪＤＫ標準仕様です。
     */
    private int arcHeight;
    /**
     * 図形を塗りつぶすか、否かです。
     */
    private boolean fill;
    /**
     * コンストラクタです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画する図形の幅
     * @param height 描画する図形の高さ
     * @param arcWidth 図形の角を丸くする部分に利用する幅
     * @param arcHeight 図形の角を丸くする部分に利用する高さ
     */
    public RenderedTaskRoundRect(int x, int y, int z, int width, int height, int arcWidth, int arcHeight){
        // Arc sizes are the full corner diameters used by Graphics.drawRoundRect, not radii.
        super(x, y, z);
        init(width, height, arcWidth, arcHeight, false);
    }

    /**
     * コンストラクタです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画する図形の幅
     * @param height 描画する図形の高さ
     * @param arcWidth 図形の角を丸くする部分に利用する幅
     * @param arcHeight 図形の角を丸くする部分に利用する高さ
     * @param color 色
     */
    public RenderedTaskRoundRect(int x, int y, int z, int width, int height, int arcWidth, int arcHeight, Color color) {
        super(x, y, z, color);
        init(width, height, arcWidth, arcHeight, false);
    }

    /**
     * コンストラクタです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画する図形の幅
     * @param height 描画する図形の高さ
     * @param arcWidth 図形の角を丸くする部分に利用する幅
     * @param arcHeight 図形の角を丸くする部分に利用する高さ
     * @param fill 塗りつぶし
     */
    public RenderedTaskRoundRect(int x, int y, int z, int width, int height, int arcWidth, int arcHeight, boolean fill) {
        super(x, y, z);
        init(width, height, arcWidth, arcHeight, fill);
    }

    /**
     * コンストラクタです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画する図形の幅
     * @param height 描画する図形の高さ
     * @param arcWidth 図形の角を丸くする部分に利用する幅
     * @param arcHeight 図形の角を丸くする部分に利用する高さ
     * @param color 色
     * @param fill 塗りつぶし
     */
    public RenderedTaskRoundRect(int x, int y, int z, int width, int height, int arcWidth, int arcHeight, Color color, boolean fill) {
        super(x, y, z, color);
        init(width, height, arcWidth, arcHeight, fill);
    }

    /**
     * Shared by every constructor. No range check is made on any size.
     */
    private void init(int width, int height, int arcWidth, int arcHeight, boolean fill) {
        this.width = width;
        this.height = height;
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
        this.fill = fill;
    }

    /**
     * RoundRectActorSeedを設定します。
     * <p><span class="ja">
     * 座標、Ｚ深さ、色などはここでは設定しません。<br/>
     * RoundRect固有の項目のみをここで設定します。<br/>
     * </span></p>
     *
     * @param seed RoundRectActorSeed
     */
    public void setRoundRectActorSeed(RoundRectActorSeed seed) {
        this.width = seed.getWidth();
        this.height = seed.getHeight();
        this.arcWidth = seed.getArcWidth();
        this.arcHeight = seed.getArcHeight();
        this.fill = seed.isFill();
    }

    @Override
    public void draw(Graphics2D g) {
        if(fill) {
            // Centred on (x, y) like the rectangle task. Only the bounding box is offset; arcWidth
            // and arcHeight are passed unchanged.
            g.fillRoundRect(calcXAfterTransform(-width / 2), calcYAfterTransform(-height / 2), width, height, arcWidth, arcHeight);
        }else {
            // The outline variant uses the same centring and corner arcs.
            g.drawRoundRect(calcXAfterTransform(-width / 2), calcYAfterTransform(-height / 2), width, height, arcWidth, arcHeight);
        }
    }

    /**
     * この描画タスクのタスク詳細内容を文字列化して取得します。
     *
     * @return タスク詳細内容
     */
    public String getTaskContents() {
        // The fill flag is not part of the output.
        StringBuilder strb = new StringBuilder();
        strb.append("RoundRect:[");

        strb.append("width");
        strb.append("=");
        strb.append(width);

        strb.append(",");
        strb.append("height");
        strb.append("=");
        strb.append(height);

        strb.append(",");
        strb.append("arcWidth");
        strb.append("=");
        strb.append(arcWidth);

        strb.append(",");
        strb.append("arcHeight");
        strb.append("=");
        strb.append(arcHeight);

        strb.append("]");
        return strb.toString();
    }
}
