/*
 * Forwards each action event it receives to SwisSQLConsole.modifyPostgresConnections on the
 * console passed to its constructor, with no logic of its own.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModifyPostgresListener implements ActionListener {
    final SwisSQLConsole console;

    ModifyPostgresListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.modifyPostgresConnections(event);
    }
}
