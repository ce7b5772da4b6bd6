/*
 * Sends each action event to the console's showMessagesTab; the listener keeps only the console
 * reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertedSqlErrorListener implements ActionListener {
    final SwisSQLConsole console;

    ConvertedSqlErrorListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.showMessagesTab(event);
    }
}
