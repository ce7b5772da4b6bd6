package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenActionListener implements ActionListener{
    final SwisSQLConsole console;
    OpenActionListener(SwisSQLConsole console){
        this.console=console;
    }
    public void actionPerformed(ActionEvent event){
        console.openActionPerformed(event);
    }
}
