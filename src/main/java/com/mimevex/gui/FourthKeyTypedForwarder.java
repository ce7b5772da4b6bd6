/*
 * Relays every keyTyped event to RegistrationDialog.focusOkAfterLastKey; presses and releases fall
 * to KeyAdapter's empty defaults.
 */
package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class FourthKeyTypedForwarder extends KeyAdapter {
	
	private final RegistrationDialog target;

	FourthKeyTypedForwarder(RegistrationDialog target) {
		this.target = target;
	}

	public void keyTyped(KeyEvent e) {
		target.focusOkAfterLastKey(e);
	}
}
