/*
 * Forwards each action event to the console's convertToInformixFromToolbar method; the console
 * reference is set once in the constructor and kept.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconInformixItemListener implements ActionListener {
    final SwisSQLConsole console;

    IconInformixItemListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.convertToInformixFromToolbar(event);
    }
}
