package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionRelay implements ActionListener {

	final ConnectionSettingsDialog dialog;

	OwnerActionRelay(ConnectionSettingsDialog connectionsettingsdialog) {
		dialog = connectionsettingsdialog;
	}

	public void actionPerformed(ActionEvent actionevent) {
		dialog.addConnection(actionevent);
	}
}
