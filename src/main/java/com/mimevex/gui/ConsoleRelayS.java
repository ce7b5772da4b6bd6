package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayS implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayS(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.S(actionevent);
	}
}
