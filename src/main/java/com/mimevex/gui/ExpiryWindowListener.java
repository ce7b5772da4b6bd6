/*
 * Relays windowClosing to onWindowClosing and windowClosed to onWindowClosed on ExpiryDialog; both
 * handlers dispose the dialog and exit the JVM.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ExpiryWindowListener extends WindowAdapter {
	
	private final ExpiryDialog target;

	ExpiryWindowListener(ExpiryDialog target) {
		this.target = target;
	}

	public void windowClosed(WindowEvent e) {
		target.onWindowClosed(e);
	}

	public void windowClosing(WindowEvent e) {
		target.onWindowClosing(e);
	}
}
