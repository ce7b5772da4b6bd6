/*
 * Forwards each action event to the console's showLicenseInfo, unchanged; the console is fixed
 * when the listener is built.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RenewalListener implements ActionListener {

	final SwisSQLConsole console;

	RenewalListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.showLicenseInfo(actionevent);
	}
}
