package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayAs implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayAs(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.as(actionevent);
	}
}
