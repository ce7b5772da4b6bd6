/*
 * Forwards each popup action event to SwisSQLConsole.pasteFromEditorPopup on the console passed to
 * its constructor, adding no logic.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PopupPasteListener implements ActionListener {
    final SwisSQLConsole console;

    PopupPasteListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.pasteFromEditorPopup(event);
    }
}
