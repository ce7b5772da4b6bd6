/*
 * Forwards each popup action event to SwisSQLConsole.saveEditorText on the console passed to its
 * constructor, adding no logic.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PopupSaveListener implements ActionListener {
    final SwisSQLConsole console;

    PopupSaveListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.saveEditorText(event);
    }
}
