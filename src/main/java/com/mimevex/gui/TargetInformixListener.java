/*
 * Forwards each action event from the component it is registered on to the console's
 * selectInformixTarget, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TargetInformixListener implements ActionListener {
    final SwisSQLConsole console;

    TargetInformixListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.selectInformixTarget(event);
    }
}
