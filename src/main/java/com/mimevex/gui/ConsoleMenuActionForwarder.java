package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleMenuActionForwarder implements ActionListener {
    final SwisSQLConsole console;
	ConsoleMenuActionForwarder(SwisSQLConsole swissqlConsole){
		this.console = swissqlConsole;
	}
	
	public void actionPerformed(ActionEvent e) {
		console.handleMenuAction(e);
	}
}
