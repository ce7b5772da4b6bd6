/*
 * Passes each action event to the license agreement dialog's hideDialog; the listener only holds
 * the dialog reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AgreementBackListener implements ActionListener {

	final LicenseAgreementDialog owner; 
	
	AgreementBackListener(LicenseAgreementDialog o) {
		owner = o; 
	}
	
	/* Implement ActionListener */
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.hideDialog(e);
	}

}
