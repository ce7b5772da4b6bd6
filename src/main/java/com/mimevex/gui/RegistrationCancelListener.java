/*
 * Forwards each action event to the registration dialog's exitApplication, the only call it makes,
 * with the event unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RegistrationCancelListener implements ActionListener {
	
	private final RegistrationDialog target;

	RegistrationCancelListener(RegistrationDialog target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.exitApplication(e);
	}
}
