package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RegistrationActionListener2 implements ActionListener {

	final LicenseAgreementDialog owner; 
	
	RegistrationActionListener2(LicenseAgreementDialog o) {
		owner = o; 
	}
	
	/* Implement ActionListener */
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.hideDialog(e);
	}

}
