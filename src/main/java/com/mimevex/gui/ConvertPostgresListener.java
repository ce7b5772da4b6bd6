/*
 * Forwards each action event to the console's convertToPostgres; all conversion work happens in
 * the console.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertPostgresListener implements ActionListener {

	final SwisSQLConsole console;

	ConvertPostgresListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.convertToPostgres(actionevent);
	}
}
