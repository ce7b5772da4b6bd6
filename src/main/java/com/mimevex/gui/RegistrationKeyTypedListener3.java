package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class RegistrationKeyTypedListener3 extends KeyAdapter {

	final LicenseAgreementDialog owner; 
	
	RegistrationKeyTypedListener3(LicenseAgreementDialog o) {
		owner = o; 
	}

	@Override
	public void keyTyped(KeyEvent e) {
		owner.focusOkAfterLastKey(e);
	}
			
}
