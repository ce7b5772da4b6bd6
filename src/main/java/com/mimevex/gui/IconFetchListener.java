/*
 * Forwards each action event to the console's fetchMetadataFromIconButton method; the listener
 * keeps only that console reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconFetchListener implements ActionListener {
    final SwisSQLConsole console;
	IconFetchListener(SwisSQLConsole swissqlConsole){
		this.console = swissqlConsole;
	}
	
	public void actionPerformed(ActionEvent e) {
		console.fetchMetadataFromIconButton(e);
	}
}
