/*
 * Forwards each popup action event to SwisSQLConsole.convertToOracleFromPopup on the console
 * passed to its constructor, adding no logic of its own.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PopupConvertOracleListener implements ActionListener {
    final SwisSQLConsole console;

    PopupConvertOracleListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.convertToOracleFromPopup(event);
    }
}
