/*
 * Forwards each action event to the console's reformatSql method; the listener keeps only that
 * console reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconIndentListener implements ActionListener {
    final SwisSQLConsole console;
	IconIndentListener(SwisSQLConsole swissqlConsole){
		this.console = swissqlConsole;
	}
	
	public void actionPerformed(ActionEvent e) {
		console.reformatSql(e);
	}
}
