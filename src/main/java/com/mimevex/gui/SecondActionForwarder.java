package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondActionForwarder implements ActionListener {
	
	private final RegistrationDialog target;

	SecondActionForwarder(RegistrationDialog target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.submitRegistration(e);
	}
}
