package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OptionsActionListener implements ActionListener{
	final SwisSQLConsole console;
	OptionsActionListener(SwisSQLConsole console){
		this.console=console;
	}
	public void actionPerformed(ActionEvent event){
		console.optionsActionPerformed(event);
	}
}
