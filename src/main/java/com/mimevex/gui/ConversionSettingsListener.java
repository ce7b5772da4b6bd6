/*
 * Hands each action event to the console's showConversionSettings; the listener holds only that
 * console reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConversionSettingsListener implements ActionListener{
	final SwisSQLConsole console;
	ConversionSettingsListener(SwisSQLConsole console){
		this.console=console;
	}
	public void actionPerformed(ActionEvent event){
		console.showConversionSettings(event);
	}
}
