/*
 * Forwards each action event to SwisSQLConsole.pasteEditorText on the console given at
 * construction, with no logic of its own.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PasteListener implements ActionListener{
    final SwisSQLConsole console;

    PasteListener(SwisSQLConsole console){
        this.console=console;
    }

    public void actionPerformed(ActionEvent event){
        console.pasteEditorText(event);
    }
}
