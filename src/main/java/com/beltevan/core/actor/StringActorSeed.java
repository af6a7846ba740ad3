/*
 * Immutable snapshot of the text, font and alignment that StringActor.update hands to the master
 * under the actor's key. The values are stored as given, and the package-private constructor
 * limits creation to this package.
 */
package com.beltevan.core.actor;

import com.beltevan.core.g2d.TextAlignType;

import java.awt.Font;

public class StringActorSeed {

    private final String str;
    private final Font font;
    private final TextAlignType alignType;

    StringActorSeed(String str, Font font, TextAlignType alignType) {
        this.str = str;
        this.font = font;
        this.alignType = alignType;
    }

    /**
     * @return the str
     */
    public String getString() {
        return str;
    }

    /**
     * @return the font
     */
    public Font getFont() {
        return font;
    }

    /**
     * @return the alignType
     */
    public TextAlignType getAlignType() {
        return alignType;
    }
}
