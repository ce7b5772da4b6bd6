package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleButtonActionForwarder implements ActionListener {
    final SwisSQLConsole console;
	ConsoleButtonActionForwarder(SwisSQLConsole swissqlConsole){
		this.console = swissqlConsole;
	}
	
	public void actionPerformed(ActionEvent e) {
		console.handleButtonAction(e);
	}
}
