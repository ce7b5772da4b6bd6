package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleRelayAx implements ActionListener {

	final SwisSQLConsole console;

	ConsoleRelayAx(SwisSQLConsole console) {
		this.console = console;
	}

	public void actionPerformed(ActionEvent actionevent) {
		console.ax(actionevent);
	}
}
