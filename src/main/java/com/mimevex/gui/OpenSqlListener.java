/*
 * Forwards each action event to SwisSQLConsole.openSqlFile on the console given at construction,
 * with no logic of its own.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenSqlListener implements ActionListener{
    final SwisSQLConsole console;
    OpenSqlListener(SwisSQLConsole console){
        this.console=console;
    }
    public void actionPerformed(ActionEvent event){
        console.openSqlFile(event);
    }
}
