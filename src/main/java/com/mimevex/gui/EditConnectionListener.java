/*
 * Action listener that passes each action event it receives, unchanged, to the settings dialog's
 * editConnection method and keeps no other state.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditConnectionListener implements ActionListener {

	final ConnectionSettingsDialog dialog;

	EditConnectionListener(ConnectionSettingsDialog connectionsettingsdialog) {
		dialog = connectionsettingsdialog;
	}

	public void actionPerformed(ActionEvent actionevent) {
		dialog.editConnection(actionevent);
	}
}
