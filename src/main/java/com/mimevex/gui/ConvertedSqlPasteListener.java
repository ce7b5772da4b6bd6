/*
 * Passes each action event, from the converted SQL paste item, to the console's pasteConvertedSql,
 * holding no other state.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertedSqlPasteListener implements ActionListener {
    final SwisSQLConsole console;

    ConvertedSqlPasteListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.pasteConvertedSql(event);
    }
}
