/*
 * Renders each entry of a connection list, reusing this one opaque label for every cell. Colors
 * follow the list's selection state. An icon is shown unless the entry equals the console's
 * placeholder text, and one vendor spelling in the text gets a space inserted.
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class ConnectionListRenderer extends JLabel implements ListCellRenderer {
    
	final SwisSQLConsole console;
	/**
	 * Holds the index of the cell painted most recently, whether or not it is selected.
	 */
	int selectedIndex = -1;

	public ConnectionListRenderer(SwisSQLConsole console) {
		this.console = console;
		this.setBackground(new Color(255, 255, 255));
		this.setOpaque(true);
	}

	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {

		selectedIndex = index;
		setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
		if (value.toString().equalsIgnoreCase(console.metadataPlaceholder)) {
			setIcon(null);
		} else {
			setIcon(new ImageIcon(getClass().getResource(
			"/com/mimevex/gui/images/fetched.gif")));
		}
		// The test ignores case, but replaceAll matches only the exact mixed-case spelling, so an
		// all-lowercase entry passes the test and is shown unchanged.
		if (value.toString().toLowerCase().indexOf("sqlserver") != -1) {
			setText(value.toString().replaceAll("SQLServer", "SQL Server"));
		} else {
			setText(value.toString());
		}
		return this;
	}
}
