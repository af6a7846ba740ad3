package com.beltevan.core.g2d.layer.task;

import com.beltevan.core.actor.ArcActorSeed;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Arcを描画するためのタスクオブジェクトです。
 *
 */
public class RenderedTaskArc extends RenderedTask {

    /**
     * 描画する図形の幅です。
     */
    private int width;
    /**
     * 描画する図形の高さです。
     */
    private int height;
    /**
     * 弧の開始角度値です。
     */
    private int startAngle;
    /**
     * 弧の角度値（開始角度値からの量）です。
     */
    private int arcAngle;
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
     * @param startAngle 弧の開始角度値
     * @param arcAngle 弧の角度値
     */
    public RenderedTaskArc(int x, int y, int z, int width, int height, int startAngle, int arcAngle){
        // Shapes built without an explicit fill flag are drawn as outlines.
        super(x, y, z);
        init(width, height, startAngle, arcAngle, false);
    }

    /**
     * コンストラクタです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画する図形の幅
     * @param height 描画する図形の高さ
     * @param startAngle 弧の開始角度値
     * @param arcAngle 弧の角度値
     * @param color 色
     */
    public RenderedTaskArc(int x, int y, int z, int width, int height, int startAngle, int arcAngle, Color color) {
        super(x, y, z, color);
        init(width, height, startAngle, arcAngle, false);
    }

    /**
     * コンストラクタです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画する図形の幅
     * @param height 描画する図形の高さ
     * @param startAngle 弧の開始角度値
     * @param arcAngle 弧の角度値
     * @param fill 塗りつぶし
     */
    public RenderedTaskArc(int x, int y, int z, int width, int height, int startAngle, int arcAngle, boolean fill) {
        super(x, y, z);
        init(width, height, startAngle, arcAngle, fill);
    }

    /**
     * コンストラクタです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param width 描画する図形の幅
     * @param height 描画する図形の高さ
     * @param startAngle 弧の開始角度値
     * @param arcAngle 弧の角度値
     * @param color 色
     * @param fill 塗りつぶし
     */
    public RenderedTaskArc(int x, int y, int z, int width, int height, int startAngle, int arcAngle, Color color, boolean fill) {
        super(x, y, z, color);
        init(width, height, startAngle, arcAngle, fill);
    }

    /**
     * Shared by all constructors after super() has set position, depth and colour.
     */
    private void init(int width, int height, int startAngle, int arcAngle, boolean fill) {
        this.width = width;
        this.height = height;
        this.startAngle = startAngle;
        this.arcAngle = arcAngle;
        this.fill = fill;
    }

    /**
     * ArcActorSeedを設定します。
     * <p><span class="ja">
     * 座標、Ｚ深さ、色などはここでは設定しません。<br/>
     * Arc固有の項目のみをここで設定します。<br/>
     * </span></p>
     *
     * @param seed ArcActorSeed
     */
    public void setArcActorSeed(ArcActorSeed seed) {
        this.width = seed.getWidth();
        this.height = seed.getHeight();
        this.startAngle = seed.getStartAngle();
        this.arcAngle = seed.getArcAngle();
        this.fill = seed.isFill();
    }

    @Override
    public void draw(Graphics2D g) {
        if(fill) {
            // Offsetting by half the size centres the arc's bounding box on (x, y). Integer
            // division truncates, so width 5 gives -2. Angles are in degrees, as Graphics.fillArc
            // expects.
            g.fillArc(calcXAfterTransform(-width / 2), calcYAfterTransform(-height / 2), width, height, startAngle, arcAngle);
        }else {
            // Same centring as the filled case, with the outline drawn instead.
            g.drawArc(calcXAfterTransform(-width / 2), calcYAfterTransform(-height / 2), width, height, startAngle, arcAngle);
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
        strb.append("Arc:[");

        strb.append("width");
        strb.append("=");
        strb.append(width);

        strb.append(",");
        strb.append("height");
        strb.append("=");
        strb.append(height);

        strb.append(",");
        strb.append("startAngle");
        strb.append("=");
        strb.append(startAngle);

        strb.append(",");
        strb.append("arcAngle");
        strb.append("=");
        strb.append(arcAngle);

        strb.append("]");
        return strb.toString();
    }
}
