/*
 * Forwards each action event from the component it is registered on to the console's
 * openFromTextButton, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TextOpenListener implements ActionListener {
    final SwisSQLConsole console;

    TextOpenListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.openFromTextButton(event);
    }
}
