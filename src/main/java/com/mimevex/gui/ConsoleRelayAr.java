package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayAr implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayAr(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.ar(actionevent);
	}
}
