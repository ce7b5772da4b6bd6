/*
 * Passes each window-closing event on to the console's onWindowClosing handler; other window
 * events are ignored.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ConsoleWindowClosingRelay extends WindowAdapter {

	final SwisSQLConsole console;

	ConsoleWindowClosingRelay(SwisSQLConsole console) {
		this.console = console;
	}

	public void windowClosing(WindowEvent windowevent) {
		console.onWindowClosing(windowevent);
	}
}
