/*
 * Relays every keyTyped event to RegistrationDialog.focusLastKeyAfterThird; presses and releases
 * fall to KeyAdapter's empty defaults.
 */
package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ThirdKeyTypedForwarder extends KeyAdapter {
	
	private final RegistrationDialog target;

	ThirdKeyTypedForwarder(RegistrationDialog target) {
		this.target = target;
	}

	public void keyTyped(KeyEvent e) {
		target.focusLastKeyAfterThird(e);
	}
}
