/*
 * Forwards each action event to the console's showLicenseDialog method; the listener keeps only
 * that console reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InstructionsListener implements ActionListener {

	final SwisSQLConsole console;

	InstructionsListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.showLicenseDialog(actionevent);
	}
}
