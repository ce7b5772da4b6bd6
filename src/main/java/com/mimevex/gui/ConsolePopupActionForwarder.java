package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsolePopupActionForwarder implements ActionListener {
    final SwisSQLConsole console;
	ConsolePopupActionForwarder(SwisSQLConsole swissqlConsole){
		this.console = swissqlConsole;
	}
	
	public void actionPerformed(ActionEvent e) {
		console.handlePopupAction(e);
	}
	
}
