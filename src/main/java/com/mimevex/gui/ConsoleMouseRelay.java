package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ConsoleMouseRelay extends MouseAdapter {

	final SwisSQLConsole console;

	ConsoleMouseRelay(SwisSQLConsole console) {
		this.console = console;
	}

	public void mouseClicked(MouseEvent mouseevent) {
		SwisSQLConsole.access$7000(console, mouseevent);
	}

	public void mouseEntered(MouseEvent mouseevent) {
		SwisSQLConsole.access$7100(console, mouseevent);
	}

	public void mouseExited(MouseEvent mouseevent) {
		SwisSQLConsole.access$7200(console, mouseevent);
	}
}
