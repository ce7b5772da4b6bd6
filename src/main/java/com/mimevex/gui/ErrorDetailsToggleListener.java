/*
 * Relays each action event, unchanged, to toggleDetails on the DatabaseErrorDialog supplied at
 * construction, and holds no state of its own.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ErrorDetailsToggleListener implements ActionListener {
	
	private final DatabaseErrorDialog target;

	ErrorDetailsToggleListener(DatabaseErrorDialog target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.toggleDetails(e);
	}
}
