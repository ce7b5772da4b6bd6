/*
 * Forwards each action event it receives to the console's showQuickHelpPanel, unchanged, using the
 * console given at construction.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QuickHelpItemListener implements ActionListener {

	final SwisSQLConsole console;

	QuickHelpItemListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.showQuickHelpPanel(actionevent);
	}
}
