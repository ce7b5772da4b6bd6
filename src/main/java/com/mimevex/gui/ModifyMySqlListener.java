/*
 * Forwards each action event to the console, which then modifies its MySQL connections; the
 * console is set once.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModifyMySqlListener implements ActionListener {
    final SwisSQLConsole console;

    ModifyMySqlListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.modifyMySqlConnections(event);
    }
}
