/*
 * Hands each action event to the console's onSaveConvertedSql, which handles saving the converted
 * SQL.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertedSqlSaveAsListener implements ActionListener {
    final SwisSQLConsole console;

    ConvertedSqlSaveAsListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.onSaveConvertedSql(event);
    }
}
