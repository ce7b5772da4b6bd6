/*
 * Forwards each popup action event to SwisSQLConsole.copyFromEditorPopup on the console passed to
 * its constructor, adding no logic.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PopupCopyListener implements ActionListener {
    final SwisSQLConsole console;

    PopupCopyListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.copyFromEditorPopup(event);
    }
}
