/*
 * Forwards each action event to the console's convertToTeradataFromToolbar method; the console
 * reference is set once in the constructor and kept.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconTeradataItemListener implements ActionListener {
    final SwisSQLConsole console;

    IconTeradataItemListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.convertToTeradataFromToolbar(event);
    }
}
