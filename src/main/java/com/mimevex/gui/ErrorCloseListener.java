/*
 * Relays each action event, unchanged, to closeDialog on the DatabaseErrorDialog supplied at
 * construction.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ErrorCloseListener implements ActionListener {
	
	private final DatabaseErrorDialog target;

	ErrorCloseListener(DatabaseErrorDialog target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.closeDialog(e);
	}
}
