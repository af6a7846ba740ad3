package com.beltevan.core.g2d.layer.task;

import com.beltevan.core.actor.LineActorSeed;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Lineを描画するためのタスクオブジェクトです。
 *
 */
public class RenderedTaskLine extends RenderedTask{

    /**
     * Lineの終点座標です。
     */
    private int target_x, target_y;

    /**
     * Line描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param target_x 終点座標（Ｘ座標）
     * @param target_y 終点座標（Ｙ座標）
     *
     */
    public RenderedTaskLine(int x, int y, int z, int target_x, int target_y) {
        // Start point is (x, y) and end point is (target_x, target_y), both in the same global
        // coordinates.
        super(x, y, z);
        init(target_x, target_y);
    }

    /**
     * Line描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param target_x 終点座標（Ｘ座標）
     * @param target_y 終点座標（Ｙ座標）
     * @param color 色
     */
    public RenderedTaskLine(int x, int y, int z, int target_x, int target_y, Color color) {
        super(x, y, z, color);
        init(target_x, target_y);
    }

    private void init(int target_x, int target_y) {
        this.target_x = target_x;
        this.target_y = target_y;
    }

    /**
     * LineActorSeedからLine情報を変更するメソッドです。
     *
     * @param seed LineActorSeed
     */
    public void setLineActorSeed(LineActorSeed seed) {
        // Only the end point changes. The start point stays at the current x and y.
        this.target_x = seed.getTarget_x();
        this.target_y = seed.getTarget_y();
    }

    @Override
    public void draw(Graphics2D g) {
        //線が《―》の状態の開始点と終着点の座標を渡すので、あとはスケーリング、平行移動、回転は必要
        g.drawLine(calcXAfterTransform(0),
                   calcYAfterTransform(0),
                   calcXAfterTransform(target_x - x),
                   calcYAfterTransform(target_y - y));

    }

    /**
     * この描画タスクのタスク詳細内容を文字列化して取得します。
     *
     * @return タスク詳細内容
     */
    public String getTaskContents() {
        StringBuilder strb = new StringBuilder();
        strb.append("Line:[");

        strb.append("startPoint");
        strb.append("=");
        // x and y are doubles, so the start point prints with decimals, for example "(10.0,20.0)".
        strb.append(new StringBuilder("(").append(x).append(",").append(y).append(")").toString());

        strb.append(",");
        strb.append("targetPoint");
        strb.append("=");
        strb.append(new StringBuilder("(").append(target_x).append(",").append(target_y).append(")").toString());

        strb.append("]");
        return strb.toString();
    }

}
