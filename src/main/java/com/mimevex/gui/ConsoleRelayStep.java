package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayStep implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayStep(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.s(actionevent);
	}
}
