/*
 * Forwards each action event to the console's convertToDb2FromToolbar method; the console
 * reference is set once in the constructor.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconDb2ItemListener implements ActionListener {
    final SwisSQLConsole console;

    IconDb2ItemListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.convertToDb2FromToolbar(event);
    }
}
