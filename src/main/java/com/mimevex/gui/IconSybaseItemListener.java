/*
 * Forwards each action event to the console's convertToSybaseFromToolbar method; the console
 * reference is set once in the constructor.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconSybaseItemListener implements ActionListener {
    final SwisSQLConsole console;

    IconSybaseItemListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.convertToSybaseFromToolbar(event);
    }
}
