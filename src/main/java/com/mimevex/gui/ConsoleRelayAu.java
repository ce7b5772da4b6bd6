package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayAu implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayAu(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.au(actionevent);
	}
}
