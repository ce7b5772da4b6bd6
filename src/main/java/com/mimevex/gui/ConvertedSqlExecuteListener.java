/*
 * Sends each action event to the console's runSelectedTabFromMenu, which runs the converted SQL of
 * the selected tab.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertedSqlExecuteListener implements ActionListener {
    final SwisSQLConsole console;

    ConvertedSqlExecuteListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.runSelectedTabFromMenu(event);
    }
}
