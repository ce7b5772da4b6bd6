/*
 * Forwards action events from the registered-user radio button to its dialog, which enables the
 * name and key inputs.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RegisteredUserRadioListener implements ActionListener{
	final RegistrationDialog dialog;

	RegisteredUserRadioListener(RegistrationDialog dialog) {
		this.dialog=dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.setRegisteredMode(e);
	}

}
