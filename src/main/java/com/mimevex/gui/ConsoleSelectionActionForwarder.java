package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleSelectionActionForwarder implements ActionListener {
    final SwisSQLConsole console;
	ConsoleSelectionActionForwarder(SwisSQLConsole swissqlConsole){
		this.console = swissqlConsole;
	}
	
	public void actionPerformed(ActionEvent e) {
		console.handleSelectionAction(e);
	}
	
}
