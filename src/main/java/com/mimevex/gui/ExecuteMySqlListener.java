/*
 * Passes every action event, unchanged, to the console's onMySqlSelected handler; the only state
 * kept is that console reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteMySqlListener implements ActionListener {

	final SwisSQLConsole console;

	ExecuteMySqlListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.onMySqlSelected(actionevent);
	}
}
