package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayU implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayU(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.U(actionevent);
	}
}
