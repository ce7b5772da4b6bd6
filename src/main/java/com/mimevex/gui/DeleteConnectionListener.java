/*
 * Sends each action event to the connection settings dialog's deleteConnection; the listener keeps
 * only the dialog reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteConnectionListener implements ActionListener {

	final ConnectionSettingsDialog dialog;

	DeleteConnectionListener(ConnectionSettingsDialog connectionsettingsdialog) {
		dialog = connectionsettingsdialog;
	}

	public void actionPerformed(ActionEvent actionevent) {
		dialog.deleteConnection(actionevent);
	}
}
