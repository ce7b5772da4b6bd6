/*
 * Forwards each action event to the console's convertToMySql; all conversion work happens in the
 * console.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertMySqlListener implements ActionListener {

	final SwisSQLConsole console;

	ConvertMySqlListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.convertToMySql(actionevent);
	}
}
