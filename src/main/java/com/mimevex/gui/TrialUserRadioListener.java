/*
 * Forwards trial-user radio button clicks to the registration dialog, which disables the name and
 * key inputs.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TrialUserRadioListener implements ActionListener {
	
	final RegistrationDialog dialog;

	TrialUserRadioListener(RegistrationDialog dialog) {
		this.dialog=dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.setTrialMode(e);
	}

}
