package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class RegistrationKeyTypedListener1 extends KeyAdapter {

	final LicenseAgreementDialog owner;

	RegistrationKeyTypedListener1(LicenseAgreementDialog o) {
		owner = o;
	}

	@Override
	public void keyTyped(KeyEvent e) {
		owner.focusSecondKeyAfterFirst(e);
	}

}
