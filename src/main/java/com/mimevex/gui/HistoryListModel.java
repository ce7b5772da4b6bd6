/*
 * List model serving a fixed five-element array, "Item 1" to "Item 5", set in the constructor;
 * getSize and getElementAt read that array directly.
 */
package com.mimevex.gui;

import javax.swing.AbstractListModel;

class HistoryListModel extends AbstractListModel {

	String items[];

	final SwisSQLConsole console;

	HistoryListModel(SwisSQLConsole console) {
		this.console = console;
		items = (new String[] { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" });
	}

	public int getSize() {
		return items.length;
	}

	public Object getElementAt(int i) {
		return items[i];
	}
}
