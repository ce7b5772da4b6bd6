/*
 * Forwards each action event it receives to SwisSQLConsole.modifyOracleConnections on the console
 * passed to its constructor, with no logic of its own.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModifyOracleListener implements ActionListener {
    final SwisSQLConsole console;

    ModifyOracleListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.modifyOracleConnections(event);
    }
}
