/*
 * Etched border that draws only its left and right sides, each a two-pixel pair of shadow and
 * highlight lines, with insets of two pixels on those sides only.
 */
package com.mimevex.gui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.EtchedBorder;

class NotchedEtchedBorder extends EtchedBorder {
    final SwisSQLConsole console;

    NotchedEtchedBorder(SwisSQLConsole console, int etchType) {
        super(etchType);
        this.console = console;
    }

    @Override
    public void paintBorder(Component component, Graphics graphics, int x, int y, int w, int h) {
        // Translate to border-local coordinates; reversed at the end to restore the caller's
        // origin for later painting.
        graphics.translate(x, y);
        graphics.setColor(etchType == LOWERED ? getShadowColor(component) : getHighlightColor(component));
        // Sides start at h-6, leaving the bottom five pixels undrawn, and run up to a negative y
        // past the top edge.
        graphics.drawLine(0, h - 6, 0, -2);
        graphics.drawLine(w - 2, h - 6, w - 2, -2);
        graphics.setColor(etchType == LOWERED ? getHighlightColor(component) : getShadowColor(component));
        graphics.drawLine(1, h - 6, 1, -1);
        graphics.drawLine(w - 1, h - 6, w - 1, -1);
        graphics.translate(-x, -y);
    }

    @Override
    public Insets getBorderInsets(Component component) {
        return new Insets(0, 2, 0, 2);
    }

    @Override
    public Insets getBorderInsets(Component component, Insets insets) {
        insets.right = 2;
        insets.left = 2;
        insets.bottom = 0;
        insets.top = 0;
        return insets;
    }
}
