/*
 * Passes every action event, unchanged, to the console's onSybaseSelected handler; the only state
 * kept is that console reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteSybaseListener implements ActionListener {

	final SwisSQLConsole console;

	ExecuteSybaseListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.onSybaseSelected(actionevent);
	}
}
