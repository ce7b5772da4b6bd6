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
    int width1 = owner.backgroundImage.getWidth(this);
    int height1 = owner.backgroundImage.getHeight(this);
    for (int i = 0; i < width; i += width1) {
      for (int j = 0; j < height; j += height1) {
        g.drawImage(owner.backgroundImage, i, j, this);
      }
    }
  }
}
