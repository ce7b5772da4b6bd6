/*
 * Only typed keys are handled: each one is passed to the dialog's focusLastKeyAfterThird with the
 * key event.
 */
package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class AgreementThirdKeyListener extends KeyAdapter {

	final LicenseAgreementDialog owner; 
	
	AgreementThirdKeyListener(LicenseAgreementDialog o) {
		owner = o; 
	}

	@Override
	public void keyTyped(KeyEvent e) {
		owner.focusLastKeyAfterThird(e);
	}

}
