package com.beltevan.core.g2d.layer.task;

import com.beltevan.core.actor.ActorSeed;
import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.actor.transform.TransformSeed;
import com.beltevan.core.g2d.Paintable;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.AffineTransform;

/**
 * 描画タスクの抽象スーパークラスです。<br/>
 *
 * <p><span class="ja">
 * RenderedTaskクラスを継承して、このクラスの派生サブクラスを作り、それに描画したい
 * 要素の情報を登録して利用します。<br/>
 * </span></p>
 *
 */
public abstract class RenderedTask implements Paintable{

    /**
     * Shared identity transform that paint() installs on the Graphics2D after every task, so the
     * next task starts from an unmodified device space.
     */
    protected static final AffineTransform DEFAULT_AFFINE_TRANSFORM = new AffineTransform();

    /**
     * Indexes into the six-element flat matrix from TransformSeed. They follow the
     * AffineTransform.getMatrix order {m00, m10, m01, m11, m02, m12}, so shear Y comes before
     * shear X.
     */
    protected static final int SCALE_X = 0;
    protected static final int SCALE_Y = 3;
    protected static final int SHEAR_X = 2;
    protected static final int SHEAR_Y = 1;
    protected static final int TRANSLATE_X = 4;
    protected static final int TRANSLATE_Y = 5;

    /**
     * 描画要素のグローバル座標（Ｘ座標）です。
     * <p><span class="ja">
     * コンストラクタにより設定、後述のsetX()メソッドにより変更することができます。<br/>
     * また、杭打ち座標は、現在中心に設定されています。
     * </span></p>
     */
    protected double x;
    /**
     * 描画要素のグローバル座標（Ｙ座標）です。
     * <p><span class="ja">
     * コンストラクタにより設定、後述のsetY()メソッドにより変更することができます。<br/>
     * また、杭打ち座標は、現在中心に設定されています。
     * </span></p>
     */
    protected double y;
    /**
     * 描画要素の深さを表します。
     */
    protected int z;
    /**
     * 描画要素をVisualableにするか、Invisualableにするかを設定します。<br/>
     * Invisualableの場合、描画はされません。
     */
    protected boolean visible;
    /**
     * 描画要素の透明度を設定します。<br/>
     * 値の範囲は[0.0f,1.0]で、0.0fの場合、完全に透明になります。
     */
    protected float alpha = 1.0f;
    /**
     * 描画要素の色情報を設定します。
     * <p><span class="ja">コンストラクタ呼び出しの時か、後述する{@link #setColor(Color)}
     * メソッドにより変更することができます。<br/></span></p>
     */
    protected Color color;
    /**
     * 描画要素にかけられるX方向のスケーリング値です。
     * <p><span class="ja">
     * {@link TransformSeed}オブジェクトにより設定可能です。
     * </span></p>
     */
    protected double sx = 1.0d;
    /**
     * 描画要素にかけられるY方向のスケーリング値です。
     * <p><span class="ja">
     * {@link TransformSeed}オブジェクトにより設定可能です。
     * </span></p>
     */
    protected double sy = 1.0d;
    /**
     * 描画要素にかけられるX方向のシアー値です。
     * <p><span class="ja">
     * {@link TransformSeed}オブジェクトにより設定可能です。
     * </span></p>
     */
    protected double shx = 0.0d;
    /**
     * 描画要素にかけられるY方向のシアー値です。
     * <p><span class="ja">
     * {@link TransformSeed}オブジェクトにより設定可能です。
     * </span></p>
     */
    protected double shy = 0.0d;
    /**
     * 描画要素にかけられるX方向の平行移動値です。
     * <p><span class="ja">
     * {@link TransformSeed}オブジェクトにより設定可能です。
     * </span></p>
     */
    protected double tx = 0.0d;
    /**
     * 描画要素にかけられるＹ方向の平行移動値です。
     * <p><span class="ja">
     * {@link TransformSeed}オブジェクトにより設定可能です。
     * </span></p>
     */
    protected double ty = 0.0d;
    /**
     * 描画要素にかけられる回転移動値です。
     * <p><span class="ja">
     * {@link TransformSeed}オブジェクトにより設定可能です。
     * </span></p>
     */
    protected double theta = 0.0d;
    /**
     * 回転をかける場合に中心とする点を表します。
     * <p><span class="ja">
     * null設定の場合は、{@link #x},{@link #y}を中心点とします。<br/>
     * </span></p>
     */
    protected Point anchorLoc;

    /**
     * コンストラクタです。
     *
     * @param x X座標（サブクラスでフィールド値と対応）
     * @param y Y座標（サブクラスでフィールド値と対応）
     * @param z Ｚ深さ（サブクラスでフィールド値と対応）
     */
    public RenderedTask(int x, int y, int z){
        // Tasks built without a colour draw in white.
        this(x, y, z, Color.WHITE);
    }

    /**
     * コンストラクタです。
     *
     * @param x X座標（サブクラスでフィールド値と対応）
     * @param y Y座標（サブクラスでフィールド値と対応）
     * @param z Ｚ深さ（サブクラスでフィールド値と対応）
     * @param color 色
     */
    public RenderedTask(int x, int y, int z, Color color) {
        // Integer constructor arguments are widened to double. Fractional positions can only be
        // set later through setX and setY.
        this.x = x;
        this.y = y;
        this.z = z;
        this.color = color;
        this.visible = true;
    }

    /**
     * X座標を変更します。
     *
     * @param x 変更後の値
     */
    public void setX(double x) {
        this.x = x;
    }

    /**
     * Y座標を変更します。
     *
     * @param y 変更後の値
     */
    public void setY(double y) {
        this.y = y;
    }

    /**
     * Ｚ深さを取得します。
     *
     * @return Ｚ深さ
     */
    public int getZ() {
        return z;
    }

    /**
     * Ｚ深さを変更します。<br/>
     *
     * @param z 変更後の深さ
     */
    public void setZ(int z) {
        this.z = z;
    }

    /**
     * 表示/非表示を取得します。
     *
     * @return 表示/非表示
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * 表示/非表示を設定します。
     *
     * @param visible 表示/非表示
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * ActorSeedを設定します。
     *
     * @param seed ActorSeed
     */
    public void setActorSeed(ActorSeed seed) {
        // Overwrites both visibility and colour. A null colour from the seed is stored as it is
        // and passed to Graphics2D.setColor on the next paint.
        this.visible = seed.isVisible();
        this.color = seed.getColor();
    }

    /**
     * TransformSeedを設定します。
     *
     * @param seed TransformSeed（変形の幅を指定）
     */
    public void setTransform(TransformSeed seed) {
        // The matrix is fetched once per component. The getter must return at least six elements
        // in the order of the index constants above.
        sx = seed.getFlatmatrix()[SCALE_X];
        sy = seed.getFlatmatrix()[SCALE_Y];
        shx = seed.getFlatmatrix()[SHEAR_X];
        shy = seed.getFlatmatrix()[SHEAR_Y];
        tx = seed.getFlatmatrix()[TRANSLATE_X];
        ty = seed.getFlatmatrix()[TRANSLATE_Y];
        theta = seed.getRotateTheta();
        anchorLoc = seed.getAnchorPoint();
    }

    /**
     * 描画要素の透明度を設定します。
     *
     * @param alpha alpha値
     */
    public void setAlpha(Float alpha) {
        // Unboxing a null Float throws NullPointerException. Range is not checked here; paint()
        // passes the value to AlphaComposite.getInstance, which rejects values outside [0.0, 1.0].
        this.alpha = alpha.floatValue();
    }

    /**
     * 描画要素の色情報を設定します。
     *
     * @param color 色
     */
    public void setColor(Color color) {
        this.color = color;
    }

    /**
     * 描画を行うメソッドです。
     *
     * @param g 描画デバイス
     * @param translate 描画に際しての平行移動量（画面スクロールなど）
     */
    @Override
    public void paint(Graphics2D g, PointDouble translate) {
        // Invisible tasks leave the Graphics2D untouched, including colour, composite and
        // transform.
        if(visible == false) return;

        g.setColor(color); //描画色を変更

        // The scroll offset is added to tx only for the duration of this call. Both
        // createAffineTransform() and the calcXAfterTransform/calcYAfterTransform helpers used by
        // draw() read tx, so they must see the shifted value. Example: tx=10, translate.x=5 gives
        // tx=15 while drawing, and 10 again afterwards.
        tx += translate.x; //座標の平行移動を行う
        ty += translate.y;

        AffineTransform atf = createAffineTransform();

        // The composite is saved so the per-task alpha does not carry over to later tasks.
        Composite backupComposite = g.getComposite();
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha)); //透過率を設定
        // setTransform replaces, rather than concatenates, whatever transform the caller had on
        // the Graphics2D.
        g.setTransform(atf);
        this.draw(g); //描画
        // Colour is reset to white, not to the colour the Graphics2D had on entry.
        g.setColor(Color.WHITE); //描画色を白に戻す
        g.setComposite(backupComposite);
        // Undoes the shift from above so repeated paints do not accumulate the scroll offset.
        tx -= translate.x; //座標の平行移動を戻す
        ty -= translate.y;
        // The transform is reset to identity rather than restored to the caller's value.
        g.setTransform(DEFAULT_AFFINE_TRANSFORM);
    }

    /**
     * 描画を行います（サブクラスで実装）。
     * <p><span class="ja">
     * X,Y座標指定は、スーパークラスに任せているので、それは気にしなくて良いようにします。<br/>
     * ですので、サブクラスでの描画するＸ、Ｙ座標の指定はそのフィールドをそのまま入れるだけで良く、<br/>
     * 中央付近の指定が必要な場合は、フィールドの幅、高さを必要な箇所の座標値から引くようにしてください。<br/>
     * </span></p>
     *
     * @param g 描画デバイス
     */
    public abstract void draw(Graphics2D g);

    /**
     * 現状のタスク詳細内容を文字列化して取得します。
     *
     * @return タスク詳細内容
     */
    public abstract String getTaskContents();

    /**
     * X座標に対してアフィン変形をかけた時の描画位置を計算します。
     *
     * @param delta_x 開始時の（X座標-中央基準位置）
     *
     * @return 計算後の値
     */
    protected int calcXAfterTransform(double delta_x) {
        // Divides by sx because the transform from createAffineTransform scales coordinates
        // afterwards. sx must be non-zero. With sx=1 this reduces to x + delta_x. Example: x=100,
        // tx=0, sx=2, delta_x=-20 gives (100 - 40) / 2 = 30, which scales back to 60 on screen.
        // The int cast truncates toward zero.
        return (int)((this.x + tx + (delta_x - tx) * sx) / sx);
    }

    /**
     * Y座標に対してアフィン変形をかけた時の描画位置を計算します。
     *
     * @param delta_y 開始時の（Y座標-中央基準位置）
     *
     * @return 計算後の値
     */
    protected int calcYAfterTransform(double delta_y) {
        // Same rule as the X version using y, ty and sy. sy must be non-zero.
        return (int)((this.y + ty + (delta_y - ty) * sy) / sy);
    }

    /**
     * アフィン変換用のマトリクスを作成します。
     *
     * @return アフィン変換データ
     */
    protected AffineTransform createAffineTransform() {
        AffineTransform atf = new AffineTransform();

        // Rotation pivots on the anchor point, or on (x, y) when no anchor is set, shifted by the
        // current translation. Example: no anchor, x=100, tx=10 gives a pivot X of 110.
        double apx = (anchorLoc == null) ? this.x + tx : anchorLoc.x + tx;
        double apy = (anchorLoc == null) ? this.y + ty : anchorLoc.y + ty;
        // Each step post-concatenates, so points are transformed in reverse order: translate
        // first, then shear, then scale, then rotate. Reordering these calls changes the result.
        if(theta != 0.0d) { //回転処理
            atf.rotate(theta, apx, apy);
        }
        // Identity components are skipped; applying them would give the same matrix.
        if(sx != 1.0d || sy != 1.0d) { //拡大縮小処理
            atf.scale(sx, sy);
        }
        if(shx != 0.0d || shy != 0.0d) { //シェア処理
            atf.shear(shx, shy);
        }
        if(tx != 0.0d || ty != 0.0d) { //平行移動処理
            atf.translate(tx, ty);
        }

        return atf;
    }

}
