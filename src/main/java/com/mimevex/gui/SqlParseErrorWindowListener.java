/*
 * Sends the parse error dialog's window-closing event to its handler, which collapses, disposes
 * and hides the dialog.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SqlParseErrorWindowListener extends WindowAdapter {

	final SqlParseErrorDialog owner; 
	
	SqlParseErrorWindowListener(SqlParseErrorDialog o) {
		owner = o; 
	}
	
	@Override
	public void windowClosing(WindowEvent e) {
		owner.dismissOnWindowClose(e);
	}
	
}
