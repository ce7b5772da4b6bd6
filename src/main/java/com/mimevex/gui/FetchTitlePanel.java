/*
 * Paints the owner's backgroundImage as tiles across the whole panel, stepping right by the image
 * width and down by its height from the top-left corner.
 */
package com.mimevex.gui;

import java.awt.Graphics;

import javax.swing.JPanel;

class FetchTitlePanel extends JPanel {
  final FetchMetadataDialog owner;
  
  FetchTitlePanel(FetchMetadataDialog owner) {
    super();
    this.owner = owner;
  }
  
  public void paintComponent(Graphics g) {
    int width = this.getWidth();
    int height = this.getHeight();
    int imageWidth = owner.backgroundImage.getWidth(this);
    int imageHeight = owner.backgroundImage.getHeight(this);
    // A 40x20 image on a 100x50 panel gives tiles at x 0, 40, 80 and y 0, 20, 40; the last column
    // and row are clipped.
    for (int i = 0; i < width; i += imageWidth) {
      for (int j = 0; j < height; j += imageHeight) {
        g.drawImage(owner.backgroundImage, i, j, this);
      }
    }
  }
}
