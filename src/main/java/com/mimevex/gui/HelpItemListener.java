/*
 * Forwards each action event to the console's openHelpFile method; the console reference is fixed
 * at construction.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HelpItemListener implements ActionListener{
    final SwisSQLConsole console;
    HelpItemListener(SwisSQLConsole console){
        this.console=console;
    }
    public void actionPerformed(ActionEvent event){
        console.openHelpFile(event);
    }
}
