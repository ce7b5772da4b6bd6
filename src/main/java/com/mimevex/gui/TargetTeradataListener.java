/*
 * Forwards each action event from the component it is registered on to the console's
 * selectTeradataTarget, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TargetTeradataListener implements ActionListener {
    final SwisSQLConsole console;

    TargetTeradataListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.selectTeradataTarget(event);
    }
}
