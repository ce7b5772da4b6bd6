/*
 * Passes each action event, from the converted SQL copy item, to the console's copyConvertedSql,
 * holding no other state.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertedSqlCopyListener implements ActionListener {
    final SwisSQLConsole console;

    ConvertedSqlCopyListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.copyConvertedSql(event);
    }
}
