/*
 * Forwards each action event from the component it is registered on to the console's
 * executeTeradata, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TeradataDialectItemListener implements ActionListener {
    final SwisSQLConsole console;

    TeradataDialectItemListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.executeTeradata(event);
    }
}
