/*
 * Paints a panel's background from two images held on the console, reading both again on every
 * repaint.
 */
package com.mimevex.gui;

import java.awt.Graphics;

import javax.swing.JPanel;

class TiledImageConvertedSqlPanel extends JPanel {
    final SwisSQLConsole console;

    TiledImageConvertedSqlPanel(SwisSQLConsole console) {
        super();
        this.console = console;
    }

    // Tiles the background image, then draws the side image at the top-left corner
    @Override
    public void paintComponent(Graphics graphics) {
        int width = getWidth();
        int height = getHeight();
        int tileWidth = console.backgroundImage.getWidth(this);
        int tileHeight = console.backgroundImage.getHeight(this);
        int x = 0;
        // Columns start at x = 0 and step by the tile width until x reaches the panel width: for a
        // 250-wide panel and 100-wide tiles, x is 0, 100 and 200, and the last tile is clipped.
        do {
            if(x >= width)
                break;
            int y = 0;
            do {
                if(y >= height)
                    break;
                graphics.drawImage(console.backgroundImage, x, y, this);
                y += tileHeight;
            } while(true);
            x += tileWidth;
        } while(true);
        // Drawn last so that it lies over the tiles.
        graphics.drawImage(console.sideBackgroundImage, 0, 0, this);
    }
}
