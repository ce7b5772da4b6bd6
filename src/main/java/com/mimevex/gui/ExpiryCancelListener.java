/*
 * Relays Cancel button action events to ExpiryDialog.onCancel, which disposes the dialog and exits
 * the JVM.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExpiryCancelListener implements ActionListener {
	
	private final ExpiryDialog target;

	ExpiryCancelListener(ExpiryDialog target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.onCancel(e);
	}
}
