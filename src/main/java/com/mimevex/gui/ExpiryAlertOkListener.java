/*
 * Relays action events from the alert's OK button to ExpiryDialog.dismissAlert, which disposes
 * only the alert dialog.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExpiryAlertOkListener implements ActionListener {
	
	private final ExpiryDialog target;

	ExpiryAlertOkListener(ExpiryDialog target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.dismissAlert(e);
	}
}
