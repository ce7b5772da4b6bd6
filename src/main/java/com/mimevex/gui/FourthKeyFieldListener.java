package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class FourthKeyFieldListener extends KeyAdapter {

	final RegistrationDialog2 owner; 
	
	FourthKeyFieldListener(RegistrationDialog2 o) {
		owner = o; 
	}

	@Override
	public void keyTyped(KeyEvent e) {
		owner.focusOkAfterLastKey(e);
	}
			
}
