package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayAz implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayAz(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.az(actionevent);
	}
}
