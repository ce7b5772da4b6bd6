/*
 * Hands every action event to the console's onClearRequested, which decides what gets cleared.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearListener implements ActionListener{
    final SwisSQLConsole console;

    ClearListener(SwisSQLConsole console){
        this.console=console;
    }

    public void actionPerformed(ActionEvent event){
        console.onClearRequested(event);
    }
}
