/*
 * Forwards each action event to the console's convertToOracleFromToolbar method; the console
 * reference is set once in the constructor.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconOracleItemListener implements ActionListener {
    final SwisSQLConsole console;

    IconOracleItemListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.convertToOracleFromToolbar(event);
    }
}
