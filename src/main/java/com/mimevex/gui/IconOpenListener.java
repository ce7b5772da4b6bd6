/*
 * Forwards each action event to the console's openFromIconButton method; the console reference is
 * set once in the constructor.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconOpenListener implements ActionListener {
    final SwisSQLConsole console;

    IconOpenListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.openFromIconButton(event);
    }
}
