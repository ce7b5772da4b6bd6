package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayAZ implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayAZ(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.aZ(actionevent);
	}
}
