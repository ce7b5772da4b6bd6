/*
 * Forwards each action event it receives to SwisSQLConsole.executeMySql on the console passed to
 * its constructor, with no logic of its own.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MySqlDialectItemListener implements ActionListener {
    final SwisSQLConsole console;

    MySqlDialectItemListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.executeMySql(event);
    }
}
