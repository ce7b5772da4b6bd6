/*
 * Forwards each action event to the console's onSupport, unchanged; the console is fixed at
 * construction.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SupportListener implements ActionListener {

	final SwisSQLConsole console;

	SupportListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.onSupport(actionevent);
	}
}
