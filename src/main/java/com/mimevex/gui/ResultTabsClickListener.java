/*
 * Forwards each completed mouse click to the console's onResultTabsClicked; other mouse events
 * keep MouseAdapter's empty defaults.
 */
package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ResultTabsClickListener extends MouseAdapter {

	final SwisSQLConsole console;

	ResultTabsClickListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void mouseClicked(MouseEvent mouseevent) {
		console.onResultTabsClicked(mouseevent);
	}
}
