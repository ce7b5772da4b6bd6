/*
 * Forwards each action event to the console's convertToAnsiFromToolbar method; the console
 * reference is set once in the constructor.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconAnsiItemListener implements ActionListener {
    final SwisSQLConsole console;

    IconAnsiItemListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.convertToAnsiFromToolbar(event);
    }
}
