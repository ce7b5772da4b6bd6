package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OuterActionForwarderDecline implements ActionListener {
	
	final LicenseAgreementDialog owner; 
	
	OuterActionForwarderDecline(LicenseAgreementDialog o) {
		owner = o; 
	}

	/* Implement ActionListener */
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.onDecline(e);
	}

}
