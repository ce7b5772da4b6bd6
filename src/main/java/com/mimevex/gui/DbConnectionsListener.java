/*
 * Hands each action event to the console's showConnectionSettings, which opens the connection
 * settings.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DbConnectionsListener implements ActionListener {

	final SwisSQLConsole console;

	DbConnectionsListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.showConnectionSettings(actionevent);
	}
}
