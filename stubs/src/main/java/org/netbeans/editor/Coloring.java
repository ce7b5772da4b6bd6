/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: how a token is drawn. The int argument
 * is the font mode: which of the font's name (1), style (2) and size (4) replace those of the
 * component's font. No caller gives a background, and none is painted.
 */
package org.netbeans.editor;

import java.awt.Color;
import java.awt.Font;

public final class Coloring {
	private final Font font;
	private final int fontMode;
	private final Color foreColor;

	public Coloring(Font font, Color foreColor, Color backColor) {
		this(font, 7, foreColor, backColor);
	}

	public Coloring(Font font, int fontMode, Color foreColor, Color backColor) {
		this.font = font;
		this.fontMode = fontMode;
		this.foreColor = foreColor;
	}

	public Color getForeColor() {
		return foreColor;
	}

	/** The font to draw with, given the component's font. */
	public Font apply(Font base) {
		if (font == null) {
			return base;
		}
		return new Font((fontMode & 1) != 0 ? font.getName() : base.getName(),
				(fontMode & 2) != 0 ? font.getStyle() : base.getStyle(),
				(fontMode & 4) != 0 ? font.getSize() : base.getSize());
	}
}
