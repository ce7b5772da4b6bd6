package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExitButtonListener implements ActionListener {
	
	final RegistrationDialog2 owner; 
	
	ExitButtonListener(RegistrationDialog2 o) {
		owner = o; 
	}

	/* Implement ActionListener */
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.exitApplication(e);
	}

}
