/*
 * Forwards each action event to the console's convertToSqlServer; all conversion work happens in
 * the console.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertSqlServerListener implements ActionListener{
    final SwisSQLConsole console;

    ConvertSqlServerListener(SwisSQLConsole console){
        this.console=console;
    }

    public void actionPerformed(ActionEvent event){
        console.convertToSqlServer(event);
    }
}
