/*
 * Forwards each action event from the component it is registered on to the console's
 * selectOracleTarget, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TargetOracleListener implements ActionListener {
    final SwisSQLConsole console;

    TargetOracleListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.selectOracleTarget(event);
    }
}
