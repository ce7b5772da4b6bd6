/*
 * Forwards the window's close request to the dialog's onWindowClosing, and the later closed
 * notification, sent once the window is disposed, to onWindowDismissed.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class AgreementWindowListener extends WindowAdapter {

	final LicenseAgreementDialog owner;

	AgreementWindowListener(LicenseAgreementDialog obj) {
		super();
		owner = obj;
	}

	/**
	 * Window closing
	 * 
	 * @param evt
	 *            Window event
	 */
	@Override
	public void windowClosing(WindowEvent evt) {
		owner.onWindowClosing(evt);
	}

	@Override
	public void windowClosed(WindowEvent evt) {
		owner.onWindowDismissed(evt);
	}
}
