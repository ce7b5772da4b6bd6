/*
 * Only typed keys are handled: each one is passed to the dialog's focusOkAfterLastKey with the key
 * event.
 */
package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class AgreementLastKeyListener extends KeyAdapter {

	final LicenseAgreementDialog owner; 
	
	AgreementLastKeyListener(LicenseAgreementDialog o) {
		owner = o; 
	}

	@Override
	public void keyTyped(KeyEvent e) {
		owner.focusOkAfterLastKey(e);
	}
			
}
