package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RegistrationOkListener implements ActionListener{

	final RegistrationDialog dialog;
	
	RegistrationOkListener(RegistrationDialog dialog){
		this.dialog=dialog;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.hideErrorDialog(e);
		
	}

}
