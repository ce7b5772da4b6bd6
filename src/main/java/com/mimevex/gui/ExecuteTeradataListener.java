/*
 * Passes every action event, unchanged, to the console's onTeradataSelected handler; the only
 * state kept is that console reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteTeradataListener implements ActionListener {

	final SwisSQLConsole console;

	ExecuteTeradataListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.onTeradataSelected(actionevent);
	}
}
