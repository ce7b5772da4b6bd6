package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class RegistrationKeyTypedListener3 extends KeyAdapter {

	final RegistrationDialog2 owner; 
	
	RegistrationKeyTypedListener3(RegistrationDialog2 o) {
		owner = o; 
	}

	@Override
	public void keyTyped(KeyEvent e) {
		owner.focusOkAfterLastKey(e);
	}
			
}
