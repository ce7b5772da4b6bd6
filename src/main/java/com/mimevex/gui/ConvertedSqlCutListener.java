/*
 * Passes each action event, from the converted SQL cut item, to the console's cutConvertedSql,
 * holding no other state.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertedSqlCutListener implements ActionListener {
    final SwisSQLConsole console;

    ConvertedSqlCutListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.cutConvertedSql(event);
    }
}
