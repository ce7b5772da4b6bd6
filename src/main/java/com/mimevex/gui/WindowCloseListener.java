/*
 * Hands a window-closing event to the connection settings dialog's onWindowClosing; other window
 * events keep WindowAdapter's empty defaults.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseListener extends WindowAdapter {

	final ConnectionSettingsDialog dialog;

	WindowCloseListener(ConnectionSettingsDialog connectionsettingsdialog) {
		dialog = connectionsettingsdialog;
	}

	public void windowClosing(WindowEvent windowevent) {
		dialog.onWindowClosing(windowevent);
	}
}
