package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleCommandActionForwarder implements ActionListener {
    final SwisSQLConsole console;
	ConsoleCommandActionForwarder(SwisSQLConsole swissqlConsole){
		this.console = swissqlConsole;
	}
	
	public void actionPerformed(ActionEvent e) {
		console.handleCommandAction(e);
	}
}
