package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ConsoleMouseClickRelay extends MouseAdapter {

	final SwisSQLConsole console;

	ConsoleMouseClickRelay(SwisSQLConsole console) {
		this.console = console;
	}

	public void mouseClicked(MouseEvent mouseevent) {
		SwisSQLConsole.access$5900(console, mouseevent);
	}
}
