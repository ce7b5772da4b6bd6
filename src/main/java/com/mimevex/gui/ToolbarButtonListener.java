package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;

class ToolbarButtonListener extends MouseAdapter {

	final SwisSQLConsole console;

	ToolbarButtonListener(SwisSQLConsole console) {
		this.console = console;
	}

	// The text toolbar's buttons show their border while the mouse is over them
	public void mouseEntered(MouseEvent mouseevent) {
		AbstractButton button = (AbstractButton) mouseevent.getComponent();
		if (button.isEnabled()) {
			button.setBorderPainted(true);
		}
	}

	public void mouseExited(MouseEvent mouseevent) {
		((AbstractButton) mouseevent.getComponent()).setBorderPainted(false);
	}
}
