/*
 * Forwards every action event to the connection settings dialog's addConnection, which does the
 * work; this listener holds only the dialog reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddConnectionListener implements ActionListener {

	final ConnectionSettingsDialog dialog;

	AddConnectionListener(ConnectionSettingsDialog connectionsettingsdialog) {
		dialog = connectionsettingsdialog;
	}

	public void actionPerformed(ActionEvent actionevent) {
		dialog.addConnection(actionevent);
	}
}
