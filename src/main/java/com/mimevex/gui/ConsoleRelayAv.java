package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayAv implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayAv(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.av(actionevent);
	}
}
