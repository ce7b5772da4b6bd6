/*
 * Passes every action event, unchanged, to the console's onPostgresSelected handler; the only
 * state kept is that console reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecutePostgresListener implements ActionListener {

	final SwisSQLConsole console;

	ExecutePostgresListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.onPostgresSelected(actionevent);
	}
}
