/*
 * Forwards each popup action event to SwisSQLConsole.onFormatRequested on the console passed to
 * its constructor, adding no logic.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PopupIndentListener implements ActionListener {
    final SwisSQLConsole console;

    PopupIndentListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.onFormatRequested(event);
    }
}
