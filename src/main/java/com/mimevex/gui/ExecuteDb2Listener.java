/*
 * Forwards each action event it receives to the console's onDb2Selected handler; the listener
 * keeps no state of its own.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteDb2Listener implements ActionListener {

	final SwisSQLConsole console;

	ExecuteDb2Listener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.onDb2Selected(actionevent);
	}
}
