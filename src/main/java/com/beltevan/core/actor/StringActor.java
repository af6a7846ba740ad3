/*
 * Keeps a text string with its font and alignment, and keeps its drawing task in step with them.
 * Every other constructor delegates to the full one, with layer number 1 and no parent as
 * defaults. The setters change a field and raise seedupdate. The next update sends one
 * StringActorSeed holding text, font and alignment, and lowers the flag.
 */
package com.beltevan.core.actor;

import com.beltevan.core.GameSystem;
import com.beltevan.core.g2d.TextAlignType;
import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

public class StringActor extends Actor {

    private boolean seedupdate;
    private String str = "";
    private Font font = Font.decode("dialog");
    private TextAlignType alignType = TextAlignType.LEFT;

    public StringActor(ActorMaster master, LayerType type, String str) {
        this(master, null, type, 1, str);
    }

    public StringActor(ActorMaster master, LayerType type, int layerNumber, String str) {
        this(master, null, type, layerNumber, str);
    }

    public StringActor(ActorMaster master, Actor parent, LayerType type, String str) {
        this(master, parent, type, 1, str);
    }

    public StringActor(ActorMaster master, Actor parent, LayerType layerType, int layerNumber, String str) {
        super(master, parent, layerType, layerNumber);
        // setString raises the flag, so the task, registered with an empty string, receives the
        // real text, the dialog font and LEFT alignment with the first update.
        setString(str);

        master.addStringTask(toString(), 0, 0, layerNumber, layerType, "");
    }

    @Override
    public void update() {
        super.update();

        if (seedupdate) {
            master.setStringActorSeedOnTheTask(
                    toString(),
                    new StringActorSeed(str, font, alignType));
            seedupdate = false;
        }
    }

    public String getString() {
        return str;
    }

    public void setString(String str) {
        // Refusing null keeps str non-null for the stringWidth call in getArea.
        if (str == null) {
            throw new NullPointerException("nullをいれないでください");
        }
        this.str = str;
        seedupdate = true;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
        seedupdate = true;
    }

    public void setFont(String fontname) {
        Font crrFont = GameSystem.getFont(fontname);
        // An unknown name leaves the current font in place and raises no flag, so nothing is sent.
        if (crrFont != null) {
            this.font = crrFont;
            seedupdate = true;
        } else {
            System.out.println("このフォントは無いよ　→　" + fontname);
        }
    }

    public TextAlignType getTextAlignType() {
        return alignType;
    }

    public void setTextAlignType(TextAlignType alignType) {
        this.alignType = alignType;
        seedupdate = true;
    }

    @Override
    public Dimension getArea() {
        FontMetrics fm = GameSystem.getFontMetrics(font);
        // Without metrics the area is 0 by 0. Otherwise the width is the text's pixel width and
        // the height is a single line's height.
        if (fm == null) {
            return new Dimension();
        }
        int width = fm.stringWidth(str);
        int height = fm.getHeight();
        return new Dimension(width, height);
    }
}
