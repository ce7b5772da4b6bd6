/*
 * Only typed keys are handled: each one is passed to the dialog's focusSecondKeyAfterFirst with
 * the key event.
 */
package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class AgreementFirstKeyListener extends KeyAdapter {

	final LicenseAgreementDialog owner;

	AgreementFirstKeyListener(LicenseAgreementDialog o) {
		owner = o;
	}

	@Override
	public void keyTyped(KeyEvent e) {
		owner.focusSecondKeyAfterFirst(e);
	}

}
