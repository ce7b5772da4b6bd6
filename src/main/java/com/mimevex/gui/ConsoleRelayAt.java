package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayAt implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayAt(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.at(actionevent);
	}
}
