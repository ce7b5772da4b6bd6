/*
 * Forwards each popup action event to SwisSQLConsole.convertToAnsiFromPopup on the console passed
 * to its constructor, adding no logic.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PopupConvertAnsiListener implements ActionListener {
    final SwisSQLConsole console;

    PopupConvertAnsiListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.convertToAnsiFromPopup(event);
    }
}
