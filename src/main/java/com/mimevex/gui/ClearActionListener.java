package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearActionListener implements ActionListener{
    final SwisSQLConsole console;

    ClearActionListener(SwisSQLConsole console){
        this.console=console;
    }

    public void actionPerformed(ActionEvent event){
        console.clearActionPerformed(event);
    }
}
