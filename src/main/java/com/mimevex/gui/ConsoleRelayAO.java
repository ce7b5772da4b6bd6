package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayAO implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayAO(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.aO(actionevent);
	}
}
