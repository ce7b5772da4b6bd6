package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ThirdKeyFieldListener extends KeyAdapter {

	final RegistrationDialog2 owner; 
	
	ThirdKeyFieldListener(RegistrationDialog2 o) {
		owner = o; 
	}

	@Override
	public void keyTyped(KeyEvent e) {
		owner.focusLastKeyAfterThird(e);
	}

}
