/*
 * Forwards each popup action event to SwisSQLConsole.convertToMySqlFromPopup on the console passed
 * to its constructor, adding no logic of its own.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PopupConvertMySqlListener implements ActionListener {
    final SwisSQLConsole console;

    PopupConvertMySqlListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.convertToMySqlFromPopup(event);
    }
}
