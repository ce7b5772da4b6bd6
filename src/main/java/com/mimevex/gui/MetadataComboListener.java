/*
 * Hands each action event to the console, which loads the selected metadata; the console is fixed
 * at construction.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetadataComboListener implements ActionListener {
    final SwisSQLConsole console;
	MetadataComboListener(SwisSQLConsole swissqlConsole){
		this.console = swissqlConsole;
	}
	
	public void actionPerformed(ActionEvent e) {
		console.loadSelectedMetadata(e);
	}
	
}
