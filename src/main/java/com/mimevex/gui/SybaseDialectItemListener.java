/*
 * Forwards each action event from the component it is registered on to the console's
 * executeSybase, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SybaseDialectItemListener implements ActionListener {
    final SwisSQLConsole console;

    SybaseDialectItemListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.executeSybase(event);
    }
}
