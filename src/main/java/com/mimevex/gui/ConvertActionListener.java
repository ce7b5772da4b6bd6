package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertActionListener implements ActionListener{
    final SwisSQLConsole console;

    ConvertActionListener(SwisSQLConsole console){
        this.console=console;
    }

    public void actionPerformed(ActionEvent event){
        console.convertActionPerformed(event);
    }
}
