/*
 * Shows a hand cursor while the pointer is over a toolbar component, and opens the console's
 * dialect popup at the pointer for popup triggers on the convert button.
 */
package com.mimevex.gui;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ToolbarMouseListener extends MouseAdapter {

	final SwisSQLConsole console;

	ToolbarMouseListener(SwisSQLConsole console) {
		this.console = console;
	}

	// A popup trigger over the Convert button offers the target databases
	public void mousePressed(MouseEvent mouseevent) {
		showTargets(mouseevent);
	}

	public void mouseReleased(MouseEvent mouseevent) {
		showTargets(mouseevent);
	}

	/**
	 * Called on both press and release because, depending on the platform, isPopupTrigger is true
	 * on the press or on the release.
	 */
	private void showTargets(MouseEvent mouseevent) {
		if (mouseevent.isPopupTrigger() && mouseevent.getComponent() == console.iconConvertButton) {
			console.iconDialectPopup.show(mouseevent.getComponent(), mouseevent.getX(), mouseevent.getY());
		}
	}

	public void mouseEntered(MouseEvent mouseevent) {
		mouseevent.getComponent().setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	public void mouseExited(MouseEvent mouseevent) {
		mouseevent.getComponent().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
}
