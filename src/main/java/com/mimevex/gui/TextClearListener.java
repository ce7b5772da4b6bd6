/*
 * Forwards each action event from the component it is registered on to the console's
 * onClearButton, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TextClearListener implements ActionListener {
    final SwisSQLConsole console;

    TextClearListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.onClearButton(event);
    }
}
