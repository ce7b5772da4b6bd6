package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OuterActionForwarderOk implements ActionListener {

	final RegistrationDialog2 owner; 
	
	OuterActionForwarderOk(RegistrationDialog2 o) {
		owner = o; 
	}
	
	/* Implement ActionListener */
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.onAlertOk(e);
	}

}
