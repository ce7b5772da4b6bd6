/*
 * Forwards each action event to the console's convertToTeradata; all conversion work happens in
 * the console.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertTeradataListener implements ActionListener {

	final SwisSQLConsole console;

	ConvertTeradataListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.convertToTeradata(actionevent);
	}
}
