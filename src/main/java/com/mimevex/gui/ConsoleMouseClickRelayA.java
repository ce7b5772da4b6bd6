package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ConsoleMouseClickRelayA extends MouseAdapter {

	final SwisSQLConsole console;

	ConsoleMouseClickRelayA(SwisSQLConsole console) {
		this.console = console;
	}

	public void mouseClicked(MouseEvent mouseevent) {
		console.onConvertedTabsClicked(mouseevent);
	}
}
