package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SecondKeyFieldListener extends KeyAdapter {

	final RegistrationDialog2 owner; 
	
	SecondKeyFieldListener(RegistrationDialog2 o) {
		owner = o; 
	}  
	
	@Override
	public void keyTyped(KeyEvent e) {
		owner.focusThirdKeyAfterSecond(e);
	}

}
