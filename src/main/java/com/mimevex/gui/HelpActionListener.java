package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HelpActionListener implements ActionListener{
    final SwisSQLConsole console;
    HelpActionListener(SwisSQLConsole console){
        this.console=console;
    }
    public void actionPerformed(ActionEvent event){
        console.helpActionPerformed(event);
    }
}
