/*
 * Only mouse clicks are handled; each click is passed to the console's onConvertedTabsClicked with
 * the mouse event.
 */
package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ConvertedTabsClickListener extends MouseAdapter {

	final SwisSQLConsole console;

	ConvertedTabsClickListener(SwisSQLConsole console) {
		this.console = console;
	}

	public void mouseClicked(MouseEvent mouseevent) {
		console.onConvertedTabsClicked(mouseevent);
	}
}
