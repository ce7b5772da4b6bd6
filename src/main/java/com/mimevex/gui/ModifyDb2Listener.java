/*
 * Forwards each action event to the console, which then modifies its DB2 connections; the console
 * is set once.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModifyDb2Listener implements ActionListener {
    final SwisSQLConsole console;

    ModifyDb2Listener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.modifyDb2Connections(event);
    }
}
