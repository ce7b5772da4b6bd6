/*
 * Relays windowClosing to ErrorDialog.closeWindow, which clears the expanded flag, hides the
 * dialog and disposes it.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ErrorDialogWindowListener extends WindowAdapter {
	
	private final ErrorDialog target;

	ErrorDialogWindowListener(ErrorDialog target) {
		this.target = target;
	}

	public void windowClosing(WindowEvent e) {
		target.closeWindow(e);
	}
}
