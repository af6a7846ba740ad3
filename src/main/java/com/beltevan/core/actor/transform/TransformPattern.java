/*
 * Builds frame-keyed lists of TransformSeed entries on top of ListedElementPattern, where each
 * entry carries translation, scale, shear and rotation. The put methods append one entry per call
 * and fill the parts they do not set with neutral values: scale 1 and everything else 0. The
 * static factories fill one entry per frame by linear interpolation from a start value to a target
 * value, and they give the final frame the target exactly. The static variants instead make a
 * one-frame pattern that does not loop. All rotation values are stored in radians.
 */
package com.beltevan.core.actor.transform;

import com.beltevan.core.actor.Element.ListedElementPattern;

import java.awt.Point;

public class TransformPattern extends ListedElementPattern<TransformSeed> implements Cloneable{

    /**
     * constructor
     */
    public TransformPattern(){
        // Delegates with endFrame -1 and looping off.
        this(-1, false);
    }

    /**
     * constructor
     * @param endFrame
     */
    public TransformPattern(int endFrame){
        this(endFrame, false);
    }

    /**
     * constructor
     * @param endFrame
     * @param canRoop
     */
    public TransformPattern(int endFrame, boolean canRoop){
        super(endFrame, canRoop);
    }

    public void putTranslateSeed(int frame, double x, double y){
        this.putFlatMatrix(frame, x, y, 1, 1, 0, 0, 0);
    }

    public void putScaleSeed(int frame, double sx, double sy){
        this.putFlatMatrix(frame, 0, 0, sx, sy, 0, 0, 0);
    }

    public void putShearSeed(int frame, double shx, double shy){
        this.putFlatMatrix(frame, 0, 0, 1, 1, shx, shy, 0);
    }

    public void putRotateSeed(int frame, double theta){
        this.putFlatMatrix(frame, 0, 0, 1, 1, 0, 0, theta);
    }

    public void putRotateSeed(int frame, double theta, Point anchorPoint){
        this.putFlatMatrix(frame, 0, 0, 1, 1, 0, 0, theta, anchorPoint);
    }

    public void putFlatMatrix(int frame, double x, double y, double sx, double sy, double shx, double shy, double theta){
        // Appends a new entry on every call; an existing entry at the same frame is not replaced
        // here.
        this.list.add(new Entry(frame, new TransformSeed(x, y, sx, sy, shx, shy, theta)));
    }

    public void putFlatMatrix(int frame, double x, double y, double sx, double sy, double shx, double shy, double theta, Point anchorPoint){
        this.list.add(new Entry(frame, new TransformSeed(x, y, sx, sy, shx, shy, theta, anchorPoint)));
    }

    /**
     * 等倍率で拡大縮小を行うパターンを生成します
     * @param frameLength
     * @param canRoop
     * @param startscale
     * @param targetscale
     * @return
     */
    public static TransformPattern createSimilarityScalingPattern(int frameLength, boolean canRoop, double startscale, double targetscale){
        TransformPattern pattern = new TransformPattern(frameLength, canRoop);
        // With frameLength 0 the loop body never runs, so the pattern has no entries even though
        // the division gives a non-finite delta.
        double deltascale = (targetscale - startscale)/frameLength;
        double resultscale;
        for(int i = 0; i < frameLength; i++){
            // Frame 0 already holds one step past the start, so the start scale itself never
            // appears. Example: frameLength 4 from 1.0 to 2.0 gives delta 0.25 and frames 0 to 3
            // get 1.25, 1.5, 1.75 and 2.0. The last frame takes the target directly, so
            // accumulated rounding cannot leave it short.
            resultscale = (i+1 == frameLength) ? targetscale : startscale + deltascale*(i+1);
            pattern.putScaleSeed(i, resultscale, resultscale);
        }
        return pattern;
    }

    /**
     * 1フレームのみの拡大縮小を行うパターンを生成します
     * @param scale_x
     * @param scale_y
     * @return
     */
    public static TransformPattern createStaticScalePattern(double scale_x, double scale_y){
        // The end frame is 1 and looping is off, so the single scale entry sits at frame 0.
        TransformPattern pattern = new TransformPattern(1);
        pattern.putScaleSeed(0, scale_x, scale_y);
        return pattern;
    }

    /**
     * 回転させるパターンを生成します
     * @param frameLength
     * @param canRoop
     * @param type
     *            startangle／targetangleの値の種類を指定します
     *            DEGREEは角度[0-360], RADIANはラジアン[0－2π]
     * @param startangle 実行の開始を行う角度
     * @param targetangle 実行の終了時の角度
     * @return 作成したTransformPatternを戻り値にします
     */
    public static TransformPattern createRotatePattern(int frameLength, boolean canRoop, AngleType type, double startangle, double targetangle){
        // Passes a null anchor, which TransformSeed stores as no anchor.
        return createRotatePattern(frameLength, canRoop, type, startangle, targetangle, null);
    }

    /**
     * 回転させるパターンを生成します
     * @param frameLength
     * @param canRoop
     * @param type
     *            startangle／targetangleの値の種類を指定します
     *            DEGREEは角度[0-360], RADIANはラジアン[0－2π]
     * @param startangle 実行の開始を行う角度
     * @param targetangle 実行の終了時の角度
     * @param anchorPoint 回転の基点の座標を指定します
     * @return 作成したTransformPatternを戻り値にします
     */
    public static TransformPattern createRotatePattern(int frameLength, boolean canRoop, AngleType type, double startangle, double targetangle, Point anchorPoint){
        TransformPattern pattern = new TransformPattern(frameLength, canRoop);

        // Degrees are converted so every seed holds radians; for example, 90 becomes π/2.
        double copyTargetangle = (type == AngleType.RADIAN) ? targetangle : Math.toRadians(targetangle);
        double copyStartangle = (type == AngleType.RADIAN) ? startangle : Math.toRadians(startangle);

        // Example: frameLength 3 from 0 to 90 degrees gives a delta of π/6, and frames 0, 1 and 2
        // get π/6, π/3 and π/2.
        double deltaangle = (copyTargetangle - copyStartangle)/frameLength;
        double resultangle;
        for(int i = 0; i < frameLength; i++){
            resultangle = (i + 1 == frameLength) ? copyTargetangle : copyStartangle + deltaangle*(i+1);
            // The same anchor goes into every entry, and each TransformSeed keeps its own clone of
            // it.
            pattern.putRotateSeed(i, resultangle, anchorPoint);
        }

        return pattern;
    }

    /**
     * 静的な回転を行うパターンを生成します
     * @param type
     * @param angle
     * @return 作成したTransformPatternを戻り値にします
     */
    public static TransformPattern createStaticRotatePattern(AngleType type, double angle){
        TransformPattern pattern = new TransformPattern(1);

        // Uses the same degree-to-radian rule as createRotatePattern.
        double copyangle = (type == AngleType.RADIAN) ? angle : Math.toRadians(angle);
        pattern.putRotateSeed(0, copyangle);

        return pattern;
    }
}
