/*
 * Sends each action event to the connection settings dialog's closeDialog; the listener holds only
 * that dialog reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseButtonListener implements ActionListener {

	final ConnectionSettingsDialog dialog;

	CloseButtonListener(ConnectionSettingsDialog connectionsettingsdialog) {
		dialog = connectionsettingsdialog;
	}

	public void actionPerformed(ActionEvent actionevent) {
		dialog.closeDialog(actionevent);
	}
}
