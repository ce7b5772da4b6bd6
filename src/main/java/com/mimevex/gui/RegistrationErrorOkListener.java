/*
 * Forwards each action event to the registration dialog's hideErrorDialog; the dialog reference is
 * fixed at construction.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RegistrationErrorOkListener implements ActionListener{

	final RegistrationDialog dialog;
	
	RegistrationErrorOkListener(RegistrationDialog dialog){
		this.dialog=dialog;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.hideErrorDialog(e);
		
	}

}
