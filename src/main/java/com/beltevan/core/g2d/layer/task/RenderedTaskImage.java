/*
 * Draws a BufferedImage centred on the task's (x, y) point. RenderedTask.paint sets colour, alpha
 * and the affine transform, then calls draw, which moves the image's top-left corner back by half
 * its size through calcXAfterTransform and calcYAfterTransform. getTaskContents reports the
 * image's size and its named properties, or null when no image is set.
 */
package com.beltevan.core.g2d.layer.task;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Imageを描画するためのタスクオブジェクトです。
 *
 */
public class RenderedTaskImage extends RenderedTask {

    /**
     * 描画するImageデータです。
     */
    private BufferedImage image;

    /**
     * コンストラクタです（Imageを引数にして生成）。
     *
     * @param image 表示するImageオブジェクト
     */
    public RenderedTaskImage(BufferedImage image) {
        // Places the image at the origin with depth 0, and the base constructor gives it the
        // default white colour.
        super(0, 0, 0);
        init(image);
    }

    /**
     * コンストラクタです（Imageを引数にして生成）。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param image 表示するImageオブジェクト
     */
    public RenderedTaskImage(int x, int y, int z, BufferedImage image) {
        super(x, y, z);
        init(image);
    }

    /**
     * 表示するImageを設定します。
     *
     * @param image 表示するImageオブジェクト
     */
    private void init(BufferedImage image) {
        this.image = image;
    }

    @Override
    public void draw(Graphics2D g) {
        // With no image set, nothing is drawn, but paint still restores the composite and
        // transform afterwards.
        if(image == null) return;
        // With sx=1 and tx=0, calcXAfterTransform(d) is just x+d, so a 101-pixel-wide image at
        // x=200 starts at 200 + (-101/2) = 150 after integer division.
        g.drawImage(image, calcXAfterTransform(-image.getWidth() / 2),
                           calcYAfterTransform(-image.getHeight() / 2),
                           null); //画像を描画するときは、デフォルトで左上角を原点とするので、そこから中央を引いて、左上角の場所修正を行う
    }

    /**
     * 表示Imageを変更します。
     *
     * @param image 新しいImageオブジェクト
     */
    public void setImage(BufferedImage image) {
        this.image = image;
    }

    /**
     * この描画タスクのタスク詳細内容を文字列化して取得します。
     *
     * @return タスク詳細内容
     */
    public String getTaskContents() {
        StringBuilder strb = new StringBuilder();
        strb.append("Image:[");
        if(image != null) {
            strb.append("width");
            strb.append("=");
            strb.append(image.getWidth());
            strb.append(",");
            strb.append("height");
            strb.append("=");
            strb.append(image.getHeight());
            // getPropertyNames can return null for an image with no properties, so the loop is
            // guarded.
            String[] propnames = image.getPropertyNames();
            if(propnames != null) {
                for(String propname : propnames) {
                    Object prop = image.getProperty(propname);
                    strb.append(new StringBuilder(",").append(propname).append("=").toString());
                    strb.append(prop);
                }
            }
        } else {
            // A missing image produces the text "Image:[null]".
            strb.append("null");
        }
        strb.append("]");
        return strb.toString();
    }

}
