package com.beltevan.core.g2d.layer.task;

import com.beltevan.core.actor.PolygonActorSeed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Arrays;

/**
 * Polygonを描画するためのタスクオブジェクトです。
 *
 */
public class RenderedTaskPolygon extends RenderedTask{

    /**
     * 描画する多角形のＸ座標リストです。
     */
    private int[] poly_x;
    /**
     * 描画する多角形のＹ座標リストです。
     */
    private int[] poly_y;
    /**
     * 図形を塗りつぶすか、否かです。
     */
    private boolean fill;

    /**
     * Polygon描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param poly_x 描画多角形のＸ座標リスト
     * @param poly_y 描画多角形のＹ座標リスト
     */
    public RenderedTaskPolygon(int x, int y, int z, int[] poly_x, int[] poly_y){
        super(x, y, z);
        init(poly_x, poly_y, false);
    }

    /**
     * Polygon描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param poly_x 描画多角形のＸ座標リスト
     * @param poly_y 描画多角形のＹ座標リスト
     * @param color 色
     */
    public RenderedTaskPolygon(int x, int y, int z, int[] poly_x, int[] poly_y, Color color) {
        super(x, y, z, color);
        init(poly_x, poly_y, false);
    }

    /**
     * Polygon描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param poly_x 描画多角形のＸ座標リスト
     * @param poly_y 描画多角形のＹ座標リスト
     * @param fill 塗りつぶし
     */
    public RenderedTaskPolygon(int x, int y, int z, int[] poly_x, int[] poly_y, boolean fill) {
        super(x, y, z);
        init(poly_x, poly_y, fill);
    }

    /**
     * Polygon描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param poly_x 描画多角形のＸ座標リスト
     * @param poly_y 描画多角形のＹ座標リスト
     * @param color 色
     * @param fill 塗りつぶし
     */
    public RenderedTaskPolygon(int x, int y, int z, int[] poly_x, int[] poly_y, Color color, boolean fill) {
        super(x, y, z, color);
        init(poly_x, poly_y, fill);
    }

    /**
     * The arrays are stored by reference, so later changes to them by the caller show up in the
     * next draw.
     */
    private void init(int[] poly_x, int[] poly_y, boolean fill) {
        this.poly_x = poly_x;
        this.poly_y = poly_y;
        this.fill = fill;
    }

    /**
     * PolygonActorSeedからPolygon情報を変更するメソッドです。
     *
     * @param seed PolygonActorSeed
     */
    public void setPolygonActorSeed(PolygonActorSeed seed) {
        this.poly_x = seed.getPolygon_x();
        this.poly_y = seed.getPolygon_y();
        this.fill = seed.isFill();
    }

    @Override
    public void draw(Graphics2D g) {
        //頂点を外接矩形の中央が(x,y)に来るように平行移動して描画する

        int[] draw_x = new int[poly_x.length];
        int[] draw_y = new int[poly_x.length];
        int max_x = poly_x[0], min_x = poly_x[0];
        for(int value : poly_x) {
            if(max_x < value) max_x = value;
            if(min_x > value) min_x = value;
        }
        int max_y = poly_y[0], min_y = poly_y[0];
        for(int value : poly_y) {
            if(max_y < value) max_y = value;
            if(min_y > value) min_y = value;
        }
        // Half of the bounding-box extent. Example: X values 0..10 give av_x=5, so vertex 0 maps
        // to x-5 and vertex 10 maps to x+5.
        int av_x = (max_x - min_x) / 2;
        int av_y = (max_y - min_y) / 2;

        for(int i = 0; i < poly_x.length; i++) {
            // Unlike the other shapes, vertices go through no calcXAfterTransform correction. The
            // (int) cast truncates any fractional position.
            draw_x[i] = poly_x[i] - min_x - av_x + (int)x;
            draw_y[i] = poly_y[i] - min_y - av_y + (int)y;
        }

        if(fill) {
            g.fillPolygon(draw_x, draw_y, draw_x.length);
        }else {
            g.drawPolygon(draw_x, draw_y, draw_x.length);
        }

    }

    /**
     * この描画タスクのタスク詳細内容を文字列化して取得します。
     *
     * @return タスク詳細内容
     */
    public String getTaskContents() {
        StringBuilder strb = new StringBuilder();
        strb.append("Polygon:[");

        strb.append("x");
        strb.append("=");
        strb.append(Arrays.toString(poly_x));

        strb.append(",");
        strb.append("y");
        strb.append("=");
        strb.append(Arrays.toString(poly_y));

        strb.append("]");
        return strb.toString();
    }
}
