/*
 * Passes each action event to the console's closeFile, leaving all close handling to the console.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseFileListener implements ActionListener {
    final SwisSQLConsole console;
	CloseFileListener(SwisSQLConsole swissqlConsole){
		this.console = swissqlConsole;
	}
	
	public void actionPerformed(ActionEvent e) {
		console.closeFile(e);
	}
	
}
