/*
 * Passes every action event, unchanged, to the console's onOracleSelected handler; the only state
 * kept is that console reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteOracleListener implements ActionListener {

	final SwisSQLConsole console;

	ExecuteOracleListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.onOracleSelected(actionevent);
	}
}
