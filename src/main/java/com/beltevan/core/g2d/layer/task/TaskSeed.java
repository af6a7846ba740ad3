package com.beltevan.core.g2d.layer.task;

import com.beltevan.core.actor.transform.TransformSeed;
import com.beltevan.core.util.Point3D;

import java.awt.Color;

/**
 * 描画タスクにセットするための共通フィールド設定データセットです。
 * <p><span class="ja">
 * これは、タスク実体に設定するフィールドを（ほとんど）共通化した種データです。
 * 未設定の項目はnullで表します。
 * </span></p>
 *
 */
public class TaskSeed {
    /**
     * 描画要素のグローバル座標です。
     * <p><span class="ja">
     * コンストラクタにより設定、後述のsetLoc()メソッドにより変更することができます。<br/>
     * </span></p>
     */
    protected Point3D loc;
    /**
     * 描画要素をVisualableにするか、Invisualableにするかを設定します。<br/>
     * Invisualableの場合、描画はされません。
     */
    protected Boolean visible; //描画対象にする/しないのフラグ
    /**
     * 描画要素のアフィン変形情報を設定します。
     */
    protected TransformSeed seed;
    /**
     * 描画要素の透明度を設定します。<br/>
     * 値の範囲は[0.0f,1.0]で、0.0fの場合、完全に透明になります。
     */
    protected Float alpha; //透明度
    /**
     * Colour to apply, or null when not set.
     */
    protected Color color; //色情報

    /**
     * コンストラクタです
     * <p><span class="ja">
     * フィールドはnullで初期化しておきます。<br/>
     * </span></p>
     */
    public TaskSeed() {
        // Starts with every field unset.
        this(null, null, null, null, null);
    }
    /**
     * コンストラクタです
     *
     * @param loc グローバル座標seed
     * @param visible 表示/非表示
     * @param seed アフィン変形用TransformSeed
     * @param alpha 透明度alpha値
     * @param color 色
    */
    public TaskSeed(Point3D loc, Boolean visible, TransformSeed seed, Float alpha, Color color) {
        this.loc = loc; //現在登場中の座標設定
        this.visible = visible; //現在表示/非表示
        this.seed = seed; //アフィン変換者情報もセット
        this.alpha = alpha; //透明度もセット
        this.color = color; //色もセット
    }
    /**
     * フィールド値をクリアします。
     */
    public void clear() {
        // Returns the seed to the same all-null state as the no-argument constructor.
        loc = null;
        visible = null;
        seed = null;
        alpha = null;
        color = null;
    }
    /**
     * フィールドalphaのゲッターです。
     *
     * @return alpha値
     */
    public Float getAlpha() {
        return alpha;
    }
    /**
     * フィールドalphaのセッターです。
     *
     * @param alpha 変更後のalpha値
     */
    public void setAlpha(Float alpha) {
        // null means alpha is not set. This differs from RenderedTask.setAlpha, which cannot take
        // null.
        this.alpha = alpha;
    }
    /**
     * フィールドlocのゲッターです。
     *
     * @return 座標3D点
     */
    public Point3D getLoc() {
        return loc;
    }
    /**
     * フィールドlocのセッターです。
     *
     * @param loc 変更後の座標3D点
     */
    public void setLoc(Point3D loc) {
        this.loc = loc;
    }
    /**
     * フィールドseedのゲッターです。
     *
     * @return Transformデータ保持
     */
    public TransformSeed getSeed() {
        return seed;
    }
    /**
     * フィールドseedのセッターです。
     *
     * @param seed 変更後のTransformデータ保持
     */
    public void setSeed(TransformSeed seed) {
        this.seed = seed;
    }
    /**
     * フィールドvisibleのゲッターです。
     *
     * @return 表示/非表示
     */
    public Boolean getVisible() {
        return visible;
    }
    /**
     * フィールドvisibleのセッターです。
     *
     * @param visible 表示/非表示フラグ
     */
    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
    public Color getColor() {
        return color;
    }
    public void setColor(Color color) {
        this.color = color;
    }
}
