package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class RegistrationKeyTypedListener4 extends KeyAdapter {

	final LicenseAgreementDialog owner; 
	
	RegistrationKeyTypedListener4(LicenseAgreementDialog o) {
		owner = o; 
	}

	@Override
	public void keyTyped(KeyEvent e) {
		owner.focusLastKeyAfterThird(e);
	}

}
