/*
 * Forwards OK button clicks to the parse error dialog, which resets it to collapsed size and hides
 * it.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SqlParseErrorOkListener implements ActionListener {

	final SqlParseErrorDialog owner; 
	
	SqlParseErrorOkListener(SqlParseErrorDialog o) {
		owner = o; 
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.dismissFromOk(e);
	}

}
