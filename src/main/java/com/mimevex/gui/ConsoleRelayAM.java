package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayAM implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayAM(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.aM(actionevent);
	}
}
