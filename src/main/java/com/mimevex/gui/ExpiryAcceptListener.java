/*
 * Relays each action event from the dialog's OK button, unchanged, to ExpiryDialog.onAccept.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExpiryAcceptListener implements ActionListener {
	
	private final ExpiryDialog target;

	ExpiryAcceptListener(ExpiryDialog target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.onAccept(e);
	}
}
