package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayQ implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayQ(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.q(actionevent);
	}
}
