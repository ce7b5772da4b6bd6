/*
 * Routes the registration dialog's window-closing and window-closed events to its handlers, both
 * of which hide the dialog and terminate the application.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class RegistrationWindowListener extends WindowAdapter {
	final RegistrationDialog dialog;

	RegistrationWindowListener(RegistrationDialog dialog) {
		this.dialog=dialog;
	}

	@Override
	public void windowClosed(WindowEvent e) {
		dialog.exitOnWindowClosed(e);
	}

	@Override
	public void windowClosing(WindowEvent e){
		dialog.exitOnWindowClosing(e);
	}

}
