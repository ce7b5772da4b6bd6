/*
 * Forwards each action event to the console's convertToOracle; all conversion work happens in the
 * console.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConvertOracleListener implements ActionListener{
    final SwisSQLConsole console;
    ConvertOracleListener(SwisSQLConsole console){
        this.console=console;
    }

    public void actionPerformed(ActionEvent event){
        console.convertToOracle(event);
    }
}
