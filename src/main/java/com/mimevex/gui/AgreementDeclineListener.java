/*
 * Sends each action event to the license agreement dialog's onDecline, which handles the decline;
 * the listener holds only the dialog.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AgreementDeclineListener implements ActionListener {
	
	final LicenseAgreementDialog owner; 
	
	AgreementDeclineListener(LicenseAgreementDialog o) {
		owner = o; 
	}

	/* Implement ActionListener */
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.onDecline(e);
	}

}
