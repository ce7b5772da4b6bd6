package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OuterActionForwarderOk implements ActionListener {

	final LicenseAgreementDialog owner; 
	
	OuterActionForwarderOk(LicenseAgreementDialog o) {
		owner = o; 
	}
	
	/* Implement ActionListener */
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.onAlertOk(e);
	}

}
