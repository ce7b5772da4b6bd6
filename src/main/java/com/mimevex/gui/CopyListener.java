/*
 * Forwards each action event to the console's copyEditorText; the listener keeps only the console
 * reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CopyListener implements ActionListener{
    final SwisSQLConsole console;
    CopyListener(SwisSQLConsole console){
        this.console=console;
    }

    public void actionPerformed(ActionEvent event){
        console.copyEditorText(event);
    }
}
