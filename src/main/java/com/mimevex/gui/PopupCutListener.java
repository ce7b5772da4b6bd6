/*
 * Forwards each popup action event to SwisSQLConsole.cutFromEditorPopup on the console passed to
 * its constructor, adding no logic.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PopupCutListener implements ActionListener {
    final SwisSQLConsole console;

    PopupCutListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.cutFromEditorPopup(event);
    }
}
