package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutActionListener implements ActionListener{
	final SwisSQLConsole console;

	AboutActionListener(SwisSQLConsole console){
		this.console=console;
	}
	public void actionPerformed(ActionEvent event){
		console.aboutActionPerformed(event);
	}
}
