/*
 * Passes every action event to the console's convertToAnsi, which performs the conversion.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertAnsiListener implements ActionListener {

	final SwisSQLConsole console;

	ConvertAnsiListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.convertToAnsi(actionevent);
	}
}
