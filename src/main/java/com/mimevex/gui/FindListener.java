/*
 * Forwards each action event to the console's onFind method; the listener keeps only that console
 * reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FindListener implements ActionListener{
    final SwisSQLConsole console;

    FindListener(SwisSQLConsole console){
        this.console=console;
    }

    public void actionPerformed(ActionEvent event){
        console.onFind(event);
    }
}
