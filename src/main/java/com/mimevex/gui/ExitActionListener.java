package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExitActionListener implements ActionListener{
    final SwisSQLConsole console;

    ExitActionListener(SwisSQLConsole console){
        this.console=console;
    }
    public void actionPerformed(ActionEvent event){
        console.exitActionPerformed(event);
    }
}
