/*
 * Draws a one-pixel bevelled frame from darker and brighter shades of the panel's own background
 * colour.
 */
package com.mimevex.gui;

import java.awt.Graphics;

import javax.swing.JPanel;

class BevelFramePanel extends JPanel {
    final SwisSQLConsole console;

    BevelFramePanel(SwisSQLConsole console) {
        super();
        this.console = console;
    }

    @Override
    public void paintComponent(Graphics graphics) {
        int w = getWidth();
        int h = getHeight();
        // A dark rectangle ending at w-2, h-2, paired with light lines one pixel inside it and
        // along the last row and column, gives the etched edge.
        graphics.setColor(getBackground().darker());
        graphics.drawRect(0, 0, w - 2, h - 2);
        graphics.setColor(getBackground().brighter());
        graphics.drawLine(1, h - 3, 1, 1);
        graphics.drawLine(1, 1, w - 3, 1);
        graphics.drawLine(0, h - 1, w - 1, h - 1);
        graphics.drawLine(w - 1, h - 1, w - 1, 0);
    }
}
