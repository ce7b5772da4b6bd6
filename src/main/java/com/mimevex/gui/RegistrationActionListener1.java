package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RegistrationActionListener1 implements ActionListener {

	final LicenseAgreementDialog owner; 
	
	RegistrationActionListener1(LicenseAgreementDialog o) {
		owner = o; 
	}
	
	/* Implement ActionListener */
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.onAccept(e);
	}

}
