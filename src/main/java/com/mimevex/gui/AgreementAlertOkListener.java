/*
 * Routes each action event to the license agreement dialog's onAlertOk, so the dialog alone
 * decides what the alert's OK does.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AgreementAlertOkListener implements ActionListener {

	final LicenseAgreementDialog owner; 
	
	AgreementAlertOkListener(LicenseAgreementDialog o) {
		owner = o; 
	}
	
	/* Implement ActionListener */
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.onAlertOk(e);
	}

}
