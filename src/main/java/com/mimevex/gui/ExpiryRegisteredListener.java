/*
 * Relays each registered-user check box action to ExpiryDialog.updateButtons, which enables Next
 * only while the box is ticked.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExpiryRegisteredListener implements ActionListener {
	
	private final ExpiryDialog target;

	ExpiryRegisteredListener(ExpiryDialog target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.updateButtons(e);
	}
}
