package com.beltevan.core.actor.transform;

import java.awt.Point;

/**
 * Holds one frame's affine values plus a rotation and an optional anchor point.
 */
public class TransformSeed {

    private double[] flatmatrix;
    private double theta;
    private Point anchorPoint;

    public TransformSeed(){
        this(0, 0, 1, 1, 0, 0, 0, null);
    }

    /**
     * constructor
     * @param x
     * @param y
     * @param sx
     * @param sy
     * @param shx
     * @param shy
     * @param theta
     */
    public TransformSeed(double x, double y, double sx, double sy, double shx, double shy, double theta){
        this(x, y, sx, sy, shx, shy, theta, null);
    }

    /**
     * constructor
     * @param x
     * @param y
     * @param sx
     * @param sy
     * @param shx
     * @param shy
     * @param theta
     * @param anchorPoint
     */
    public TransformSeed(double x, double y, double sx, double sy, double shx, double shy, double theta, Point anchorPoint){
        // The order m00, m10, m01, m11, m02, m12 is the flat matrix layout used by
        // java.awt.geom.AffineTransform.
        this.flatmatrix = new double[]{sx, shy, shx, sy, x, y};
        this.theta = theta;
        // Stores a copy of the point, so later changes to the caller's Point do not affect this
        // seed.
        this.anchorPoint = (anchorPoint == null) ? null : (Point) anchorPoint.clone();
    }

    /**
     * flatmatrixを複製して戻り値にします
     * @return
     */
    public double[] getFlatmatrix(){
        // Returns a copy, so callers cannot change the stored matrix.
        return this.flatmatrix.clone();
    }

    /**
     * 設定している回転角（ラジアン）を返します。
     * @return
     */
    public double getRotateTheta(){
        return this.theta;
    }

    /**
     * 設定している回転のアンカーポイントをを複製して返します。
     * 設定していない場合は戻り値がnullになることがありますので気を付けてください。
     * @return
     */
    public Point getAnchorPoint(){
        return (this.anchorPoint == null) ? null : (Point) this.anchorPoint.clone();
    }

    /**
     * このクラスが持つ情報を格納している文字列を生成します。
     * 情報の表示用に用意しています
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("TransformSeed["  +
                "Translate=(" + this.flatmatrix[4] + "," + this.flatmatrix[5] + ")," +
                "Scale=(" + this.flatmatrix[0] + "," + this.flatmatrix[3] + ")," +
                "Shear=(" + this.flatmatrix[2] + "," + this.flatmatrix[1] + ")," +
                "Theta=" + this.theta + "," +
                "AnchorPoint=" +this.anchorPoint);

        return sb.toString();
    }
}
