/*
 * Forwards each action event to the console's convertToSybase; all conversion work happens in the
 * console.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertSybaseListener implements ActionListener {

	final SwisSQLConsole console;

	ConvertSybaseListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.convertToSybase(actionevent);
	}
}
