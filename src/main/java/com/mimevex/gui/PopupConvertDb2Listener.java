/*
 * Forwards each popup action event to SwisSQLConsole.convertToDb2FromPopup on the console passed
 * to its constructor, adding no logic.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PopupConvertDb2Listener implements ActionListener {
    final SwisSQLConsole console;

    PopupConvertDb2Listener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.convertToDb2FromPopup(event);
    }
}
