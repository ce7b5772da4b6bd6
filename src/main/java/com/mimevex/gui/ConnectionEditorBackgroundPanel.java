/*
 * Panel that paints the editor dialog's backgroundImage repeated across its area, reading the
 * image from the dialog on every paint.
 */
package com.mimevex.gui;

import java.awt.Graphics;

import javax.swing.JPanel;

class ConnectionEditorBackgroundPanel extends JPanel
{
  final ConnectionEditorDialog dialog;
  
  ConnectionEditorBackgroundPanel(ConnectionEditorDialog dialog)
  {
    super();
    this.dialog = dialog;
    
    
  }
  
  /** Tiles the dialog's background image over the whole panel. */
  @Override
  public void paintComponent(Graphics graphics)
  {
    int width = getWidth();
    int height = getHeight();
    int tileWidth = dialog.backgroundImage.getWidth(this);
    int tileHeight = dialog.backgroundImage.getHeight(this);
    // Tiles step by the image size: a 100x40 panel with a 32x32 image draws at x 0, 32, 64, 96 and
    // y 0, 32, and the last tiles are clipped.
    for ( int x = 0; x < width; x += tileWidth)
      {
         for (int y = 0; y < height; y += tileHeight)
         {
            graphics.drawImage(dialog.backgroundImage, x, y, this);      
         }
      }        
  }
}
