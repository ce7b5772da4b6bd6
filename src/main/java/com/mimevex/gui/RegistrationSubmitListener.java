/*
 * Forwards each action event to the registration dialog's submitRegistration, passing the event
 * unchanged to the held target.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RegistrationSubmitListener implements ActionListener {
	
	private final RegistrationDialog target;

	RegistrationSubmitListener(RegistrationDialog target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.submitRegistration(e);
	}
}
