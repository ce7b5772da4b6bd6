/*
 * Forwards each action event from the component it is registered on to the console's
 * executeSqlServer, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SqlServerDialectItemListener implements ActionListener {
    final SwisSQLConsole console;

    SqlServerDialectItemListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.executeSqlServer(event);
    }
}
