/*
 * Forwards each action event to the console's convertToSelectedTarget method, leaving the choice
 * of target to the console.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconConvertListener implements ActionListener{
    final SwisSQLConsole console;

    IconConvertListener(SwisSQLConsole console){
        this.console=console;
    }

    public void actionPerformed(ActionEvent event){
        console.convertToSelectedTarget(event);
    }
}
