/*
 * Forwards Next button action events to the registration dialog's handleNext method.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RegistrationNextListener implements ActionListener {
	final RegistrationDialog dialog;
	
	RegistrationNextListener(RegistrationDialog dialog) {
		this.dialog=dialog;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.handleNext(e);
	}

}
