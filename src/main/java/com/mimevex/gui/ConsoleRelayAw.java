package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayAw implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayAw(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.aw(actionevent);
	}
}
