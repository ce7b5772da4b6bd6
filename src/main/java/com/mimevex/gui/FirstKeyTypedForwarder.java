/*
 * Relays every keyTyped event to RegistrationDialog.focusSecondKeyAfterFirst; presses and releases
 * fall to KeyAdapter's empty defaults.
 */
package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class FirstKeyTypedForwarder extends KeyAdapter {
	
	private final RegistrationDialog target;

	FirstKeyTypedForwarder(RegistrationDialog target) {
		this.target = target;
	}

	public void keyTyped(KeyEvent e) {
		target.focusSecondKeyAfterFirst(e);
	}
}
