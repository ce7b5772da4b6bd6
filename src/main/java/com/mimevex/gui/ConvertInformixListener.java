/*
 * Forwards each action event to the console's convertToInformix; all conversion work happens in
 * the console.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertInformixListener implements ActionListener {

	final SwisSQLConsole console;

	ConvertInformixListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.convertToInformix(actionevent);
	}
}
