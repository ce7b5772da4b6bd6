/*
 * Forwards each action event to the console's onSaveFromMenu, unchanged; the console is fixed at
 * construction.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveListener implements ActionListener{
    final SwisSQLConsole console;
    SaveListener(SwisSQLConsole console){
        this.console=console;
    }

    public void actionPerformed(ActionEvent event){
        console.onSaveFromMenu(event);
    }
}
