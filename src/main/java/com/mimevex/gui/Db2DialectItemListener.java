/*
 * Forwards each action event from this menu item to the console's executeDb2, keeping no state of
 * its own.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Db2DialectItemListener implements ActionListener {
    final SwisSQLConsole console;

    Db2DialectItemListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.executeDb2(event);
    }
}
