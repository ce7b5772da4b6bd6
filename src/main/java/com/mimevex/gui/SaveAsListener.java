/*
 * Forwards each action event to the console's saveAsDialog, unchanged; the console is fixed at
 * construction.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveAsListener implements ActionListener {
    final SwisSQLConsole console;
	SaveAsListener(SwisSQLConsole swissqlConsole){
		this.console = swissqlConsole;
	}
	
	public void actionPerformed(ActionEvent e) {
		console.saveAsDialog(e);
	}
	
}
