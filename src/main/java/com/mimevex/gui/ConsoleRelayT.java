package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayT implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayT(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.T(actionevent);
	}
}
