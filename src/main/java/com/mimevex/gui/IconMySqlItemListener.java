/*
 * Forwards each action event to the console's convertToMySqlFromToolbar method; the console
 * reference is set once in the constructor.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconMySqlItemListener implements ActionListener {
    final SwisSQLConsole console;

    IconMySqlItemListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.convertToMySqlFromToolbar(event);
    }
}
