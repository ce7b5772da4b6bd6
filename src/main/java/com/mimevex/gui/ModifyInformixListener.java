/*
 * Forwards each action event to the console, which then modifies its Informix connections; the
 * console is set once.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModifyInformixListener implements ActionListener {
    final SwisSQLConsole console;

    ModifyInformixListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.modifyInformixConnections(event);
    }
}
