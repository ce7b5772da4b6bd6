/*
 * Paints the owning dialog's background image over and over, tiled from the top-left corner, until
 * it fills the panel.
 */
package com.mimevex.gui;

import java.awt.Graphics;

import javax.swing.JPanel;

class BackgroundPanel extends JPanel
{ 
	BackgroundPanel(MetadataFilterDialog target)
	{ 
		super(); 
		owner = target;
	}
	
	public void paintComponent(Graphics g) 
	{ 
		int appWidth = getWidth(); 
		int appHeight = getHeight(); 
		int imageWidth = owner.backgroundImage.getWidth(this); 
		int imageHeight = owner.backgroundImage.getHeight(this); 
		// Example: a 352-wide panel with a 100-wide image draws columns at x 0, 100, 200 and 300,
		// and the last one is clipped.
		for (int x = 0; x < appWidth; x = x + imageWidth) 
		{ 
			for (int y = 0; y < appHeight; y = y + imageHeight) 
			{ 
				g.drawImage(owner.backgroundImage, x, y, this); 
			} 
		} 
	} 
	final MetadataFilterDialog owner;
}
