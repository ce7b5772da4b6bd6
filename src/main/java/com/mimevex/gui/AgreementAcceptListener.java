/*
 * Sends each action event to the license agreement dialog's onAccept, leaving all accept handling
 * to that dialog.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AgreementAcceptListener implements ActionListener {

	final LicenseAgreementDialog owner; 
	
	AgreementAcceptListener(LicenseAgreementDialog o) {
		owner = o; 
	}
	
	/* Implement ActionListener */
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.onAccept(e);
	}

}
