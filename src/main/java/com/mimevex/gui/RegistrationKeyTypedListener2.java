package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class RegistrationKeyTypedListener2 extends KeyAdapter {

	final LicenseAgreementDialog owner; 
	
	RegistrationKeyTypedListener2(LicenseAgreementDialog o) {
		owner = o; 
	}  
	
	@Override
	public void keyTyped(KeyEvent e) {
		owner.focusThirdKeyAfterSecond(e);
	}

}
