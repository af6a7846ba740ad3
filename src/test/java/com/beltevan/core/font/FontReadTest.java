/*
 * Reads a TrueType font through GameSystem and checks that StringActor, given the same name, gets
 * back that very Font object, and that FrameFontPlayer, once the name is added, returns the font
 * both by name and by index.
 */
package com.beltevan.core.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.beltevan.core.GameSystem;
import com.beltevan.core.actor.StringActor;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.g2d.layer.LayerType;

import java.awt.Font;

import org.junit.Test;

public class FontReadTest {

	private static final String FONT = "DejaVuSansMono.ttf";

	@Test
	public void fontsComeFromFontbin() {
		GameSystem.readFont(FONT);
		Font font = GameSystem.getFont(FONT);
		assertEquals("DejaVu Sans Mono", font.getFamily());

		StringActor actor = new StringActor(new LayerArray(), LayerType.ACTOR, "text");
		actor.setFont(FONT);
		assertSame(font, actor.getFont());

		FrameFontPlayer.add(FONT);
		assertEquals("DejaVu Sans Mono", FrameFontPlayer.getFont(FONT).getFamily());
		// The font added last sits at index getFontAmount() - 1.
		assertSame(FrameFontPlayer.getFont(FONT), FrameFontPlayer.getFont(FrameFontPlayer.getFontAmount() - 1));
	}
}
