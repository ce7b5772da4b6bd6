/*
 * Forwards each action event to the console's executeInformix method; the console reference is set
 * once in the constructor.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InformixDialectItemListener implements ActionListener {
    final SwisSQLConsole console;

    InformixDialectItemListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.executeInformix(event);
    }
}
