/*
 * Forwards each action event from the component it is registered on to the console's
 * selectSqlServerTarget, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TargetSqlServerListener implements ActionListener {
    final SwisSQLConsole console;

    TargetSqlServerListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.selectSqlServerTarget(event);
    }
}
