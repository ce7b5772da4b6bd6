package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayAN implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayAN(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.aN(actionevent);
	}
}
