/*
 * Forwards each action event from the component it is registered on to the console's
 * saveFromTextButton, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TextSaveListener implements ActionListener {
    final SwisSQLConsole console;

    TextSaveListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.saveFromTextButton(event);
    }
}
