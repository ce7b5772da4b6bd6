/*
 * Forwards each action event from the component it is registered on to the console's
 * selectPostgresTarget, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TargetPostgresListener implements ActionListener {
    final SwisSQLConsole console;

    TargetPostgresListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.selectPostgresTarget(event);
    }
}
