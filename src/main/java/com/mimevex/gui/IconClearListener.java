/*
 * Forwards each action event to the console's clearEditorText method; the listener keeps only that
 * console reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconClearListener implements ActionListener {
    final SwisSQLConsole console;
	IconClearListener(SwisSQLConsole swissqlConsole){
		this.console = swissqlConsole;
	}
	
	public void actionPerformed(ActionEvent e) {
		console.clearEditorText(e);
	}
}
