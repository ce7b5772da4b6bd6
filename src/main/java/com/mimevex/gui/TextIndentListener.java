/*
 * Forwards each action event from the component it is registered on to the console's
 * reformatFromButton, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TextIndentListener implements ActionListener {
    final SwisSQLConsole console;

    TextIndentListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.reformatFromButton(event);
    }
}
