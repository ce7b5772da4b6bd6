/*
 * Forwards each action event from the component it is registered on to the console's
 * selectDb2Target, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TargetDb2Listener implements ActionListener {
    final SwisSQLConsole console;

    TargetDb2Listener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.selectDb2Target(event);
    }
}
