/*
 * Relays Next button action events to ExpiryDialog.openRegistrationDialog, which creates and shows
 * a new license agreement dialog.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExpiryNextListener implements ActionListener {
	
	private final ExpiryDialog target;

	ExpiryNextListener(ExpiryDialog target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.openRegistrationDialog(e);
	}
}
