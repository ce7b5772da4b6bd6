package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayP implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayP(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.p(actionevent);
	}
}
