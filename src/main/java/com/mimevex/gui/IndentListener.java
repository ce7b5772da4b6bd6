/*
 * Forwards each action event to the console's onFormatMenu method; the listener keeps only that
 * console reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IndentListener implements ActionListener {
    final SwisSQLConsole console;
	IndentListener(SwisSQLConsole swissqlConsole){
		this.console = swissqlConsole;
	}
	
	public void actionPerformed(ActionEvent e) {
		console.onFormatMenu(e);
	}
}
