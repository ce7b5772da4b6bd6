/*
 * Forwards each action event to the console's cutEditorText; the listener keeps only the console
 * reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CutListener implements ActionListener{
    final SwisSQLConsole console;

    CutListener(SwisSQLConsole console){
        this.console=console;
    }

    public void actionPerformed(ActionEvent event){
        console.cutEditorText(event);
    }
}
