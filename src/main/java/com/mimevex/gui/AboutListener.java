/*
 * Passes each action event unchanged to the console's showAboutDialog; the listener keeps only
 * that console reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutListener implements ActionListener{
	final SwisSQLConsole console;

	AboutListener(SwisSQLConsole console){
		this.console=console;
	}
	public void actionPerformed(ActionEvent event){
		console.showAboutDialog(event);
	}
}
