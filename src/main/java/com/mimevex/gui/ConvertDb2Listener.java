/*
 * Forwards each action event to the console's convertToDb2; all conversion work happens in the
 * console.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertDb2Listener implements ActionListener{
    final SwisSQLConsole console;

    ConvertDb2Listener(SwisSQLConsole console){
        this.console=console;
    }

    public void actionPerformed(ActionEvent event){
        console.convertToDb2(event);
    }
}
