package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleToggleActionForwarder implements ActionListener {
    final SwisSQLConsole console;
	ConsoleToggleActionForwarder(SwisSQLConsole swissqlConsole){
		this.console = swissqlConsole;
	}
	
	public void actionPerformed(ActionEvent e) {
		console.handleToggleAction(e);
	}
	
}
