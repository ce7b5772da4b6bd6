/*
 * Forwards Details button clicks to the parse error dialog, which expands or collapses its details
 * area on each click.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SqlParseErrorDetailsListener implements ActionListener {

	final SqlParseErrorDialog owner; 
	
	SqlParseErrorDetailsListener(SqlParseErrorDialog o) {
		owner = o; 
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.toggleDetails(e);
	}

}
