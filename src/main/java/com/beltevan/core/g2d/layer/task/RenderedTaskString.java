/*
 * Draws a text string at the task's (x, y), aligned left, right or centred on that point by the
 * TextAlignType. draw applies the task's own font if one is set, measures the text with the
 * Graphics2D font metrics in drawString, and then always resets the font to DEFAULT_FONT. The base
 * class paint supplies colour, alpha and transform around the call to draw. A StringActorSeed can
 * replace the text, font and alignment together.
 */
package com.beltevan.core.g2d.layer.task;

import com.beltevan.core.actor.StringActorSeed;
import com.beltevan.core.g2d.TextAlignType;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * Stringを描画するためのタスクオブジェクトです。
 *
 */
public class RenderedTaskString extends RenderedTask{

    /**
     * draw sets this font back on the Graphics2D after every string, so the next task that has no
     * font of its own gets it.
     */
    protected static final Font DEFAULT_FONT = Font.decode("dialog");

    /**
     * 表示する文字列です。
     */
    private String str;
    /**
     * このフィールドに利用するフォント種類です。
     */
    private Font font;
    /**
     * 表示文字列の位置配置指定です。
     */
    private TextAlignType alignType = TextAlignType.LEFT;

    /**
     * String描画初期化メソッドです。
     *
     * @param str 表示文字列
     */
    public RenderedTaskString(String str) {
        // Places the text at the origin with depth 0, and the base constructor gives it the
        // default white colour.
        super(0, 0, 0);
        init(str);
    }

    /**
     * String描画初期化メソッドです。
     *
     * @param str 表示文字列
     * @param color 色
     */
    public RenderedTaskString(String str, Color color) {
        super(0, 0, 0, color);
        init(str);
    }

    /**
     * String描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param str 表示文字列
     */
    public RenderedTaskString(int x, int y, int z, String str) {
        super(x, y, z);
        init(str);
    }

    /**
     * String描画初期化メソッドです。
     *
     * @param x 配置（Ｘ座標）
     * @param y 配置（Ｙ座標）
     * @param z 配置（Ｚ深さ）
     * @param str 表示文字列
     * @param color 色
     */
    public RenderedTaskString(int x, int y, int z, String str, Color color) {
        super(x, y, z, color);
        init(str);
    }

    private void init(String str) {
        this.str = str;
    }

    /**
     * 表示文字列を変更します
     *
     * @param str 新しい表示文字列
     */
    public void setString(String str) {
        this.str = str;
    }
    /**
     * 表示する文字列のフォント指定をします。
     *
     * @param drawnfont 描画文字列フォント種類
     */
    public void setFont(Font drawnfont) {
        this.font = drawnfont;
    }
    /**
     * 表示文字列によるTextAlign指定です（列挙値指定）。
     * <p><span class="ja">
     * 表示する文字列の配置をどの方向を基準にして表示を行うかの位置指定を行います。<br/>
     * </span></p>
     *
     * @param alignType TextAlignの位置指定
     */
    public void setTextAlignType(TextAlignType alignType) {
        this.alignType = alignType;
    }

    /**
     * StringActorSeedからString情報を変更するメソッドです。
     *
     * @param seed StringActorSeed
     */
    public void setStringActorSeed(StringActorSeed seed) {
        this.str = seed.getString();
        // A seed with no font clears any font set earlier, so the text is then drawn in whatever
        // font the Graphics2D currently holds.
        this.font = seed.getFont();
        this.alignType = seed.getAlignType();
    }

    @Override
    public void draw(Graphics2D g) {
        // When no font is set, the font already on the Graphics2D is kept, which is normally
        // DEFAULT_FONT left by an earlier string task.
        if(font != null) {
            g.setFont(font); //指定のフォントを設定
        }
        drawString(g, alignType);
        g.setFont(DEFAULT_FONT); //次のためにフォントを戻す
    }

    protected void drawString(Graphics2D g, TextAlignType alignType) {
        // The metrics come from the font just set in draw, so this call has to come after setFont.
        FontMetrics fm = g.getFontMetrics();
        //Ｙ座標はディセント（ベースラインから文字下端までの距離）の半分だけ調整する
        switch(alignType) {
            // With sx=1 and ty=0, a descent of 5 gives 5/2 = 2, so the baseline sits at y+2, and
            // the text starts at x.
            case LEFT: g.drawString(str, calcXAfterTransform(0),
                                         calcYAfterTransform(fm.getDescent()/2));
                       break;
            // A string 80 pixels wide starts at x-80, so it ends at x.
            case RIGHT: g.drawString(str, calcXAfterTransform(-fm.stringWidth(str)),
                                          calcYAfterTransform(fm.getDescent()/2));
                        break;
            // A string 80 pixels wide starts at x-40, so it is centred on x.
            case CENTER: g.drawString(str, calcXAfterTransform(-(fm.stringWidth(str)/2)),
                                           calcYAfterTransform(fm.getDescent()/2));
                         break;
            // Any constant not handled above lands here. A null alignType fails earlier, with a
            // NullPointerException at the switch.
            default: throw new IllegalArgumentException("is not exist TextAlignType.");
        }
    }

    /**
     * この描画タスクのタスク詳細内容を文字列化して取得します。
     *
     * @return タスク詳細内容
     */
    public String getTaskContents() {
        StringBuilder strb = new StringBuilder();
        strb.append("String:[");

        strb.append("text");
        strb.append("=");
        // A null text or font is appended as "null".
        strb.append(str);

        strb.append(",");
        strb.append("font");
        strb.append("=");
        strb.append(font);

        strb.append(",");
        strb.append("textAlign");
        strb.append("=");
        strb.append(alignType);

        strb.append("]");
        return strb.toString();
    }
}
