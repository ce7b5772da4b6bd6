/*
 * Passes every action event, unchanged, to the console's onInformixSelected handler; the only
 * state kept is that console reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteInformixListener implements ActionListener {

	final SwisSQLConsole console;

	ExecuteInformixListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.onInformixSelected(actionevent);
	}
}
