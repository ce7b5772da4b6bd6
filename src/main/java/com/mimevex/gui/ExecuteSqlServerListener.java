/*
 * Passes every action event, unchanged, to the console's onSqlServerSelected handler; the only
 * state kept is that console reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteSqlServerListener implements ActionListener {

	final SwisSQLConsole console;

	ExecuteSqlServerListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.onSqlServerSelected(actionevent);
	}
}
