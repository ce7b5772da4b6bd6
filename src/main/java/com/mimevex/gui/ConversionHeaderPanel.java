/*
 * Header panel of the conversion settings dialog that paints the dialog's backgroundImage, reading
 * it from the dialog on each paint.
 */
package com.mimevex.gui;

import java.awt.Graphics;

class ConversionHeaderPanel extends javax.swing.JPanel {
    final ConversionSettingsDialog dialog;

   ConversionHeaderPanel(ConversionSettingsDialog parent) {
       this.dialog = parent;
   }

   // Tiles the dialog's background image across the whole panel.
   @Override
   public void paintComponent(Graphics g) {
       int width = getWidth();
       int height = getHeight();
       int iWidth = dialog.backgroundImage.getWidth(this);
       int iHeight = dialog.backgroundImage.getHeight(this);
       // With a 64x20 image on a 150x30 panel, tiles start at x 0, 64, 128 and y 0, 20, and the
       // rightmost tiles are clipped.
       for (int x = 0; x < width; x += iWidth)
           for (int y = 0; y < height; y += iHeight)
               g.drawImage(dialog.backgroundImage, x, y, this);
   }
}
