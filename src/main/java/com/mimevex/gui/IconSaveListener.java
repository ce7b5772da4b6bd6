/*
 * Forwards each action event to the console's saveFromIconButton method; the console reference is
 * set once in the constructor.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconSaveListener implements ActionListener {
    final SwisSQLConsole console;

    IconSaveListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.saveFromIconButton(event);
    }
}
