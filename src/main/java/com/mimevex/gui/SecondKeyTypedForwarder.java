/*
 * Relays every keyTyped event to RegistrationDialog.focusThirdKeyAfterSecond; presses and releases
 * fall to KeyAdapter's empty defaults.
 */
package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SecondKeyTypedForwarder extends KeyAdapter {
	
	private final RegistrationDialog target;

	SecondKeyTypedForwarder(RegistrationDialog target) {
		this.target = target;
	}

	public void keyTyped(KeyEvent e) {
		target.focusThirdKeyAfterSecond(e);
	}
}
