package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayBa implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayBa(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.ba(actionevent);
	}
}
