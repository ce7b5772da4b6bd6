/*
 * Only typed keys are handled: each one is passed to the dialog's focusThirdKeyAfterSecond with
 * the key event.
 */
package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class AgreementSecondKeyListener extends KeyAdapter {

	final LicenseAgreementDialog owner; 
	
	AgreementSecondKeyListener(LicenseAgreementDialog o) {
		owner = o; 
	}  
	
	@Override
	public void keyTyped(KeyEvent e) {
		owner.focusThirdKeyAfterSecond(e);
	}

}
