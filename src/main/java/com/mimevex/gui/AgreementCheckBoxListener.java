/*
 * Forwards each action event from the agreement checkbox to the dialog's onAgreeToggled, keeping
 * no state of its own.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AgreementCheckBoxListener implements ActionListener {
	final LicenseAgreementDialog owner;

	AgreementCheckBoxListener(LicenseAgreementDialog obj) {
		owner = obj;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		owner.onAgreeToggled(evt);
	}
}
