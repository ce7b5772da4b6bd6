package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleToolbarActionForwarder implements ActionListener {
    final SwisSQLConsole console;
	ConsoleToolbarActionForwarder(SwisSQLConsole swissqlConsole){
		this.console = swissqlConsole;
	}
	
	public void actionPerformed(ActionEvent e) {
		console.handleToolbarAction(e);
	}
}
