package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class FirstKeyFieldListener extends KeyAdapter {

	final RegistrationDialog2 owner;

	FirstKeyFieldListener(RegistrationDialog2 o) {
		owner = o;
	}

	@Override
	public void keyTyped(KeyEvent e) {
		owner.focusSecondKeyAfterFirst(e);
	}

}
