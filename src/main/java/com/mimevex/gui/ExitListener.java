/*
 * Action listener that hands each event to the console's exitApplication method, which decides
 * what exiting involves.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExitListener implements ActionListener{
    final SwisSQLConsole console;

    ExitListener(SwisSQLConsole console){
        this.console=console;
    }
    public void actionPerformed(ActionEvent event){
        console.exitApplication(event);
    }
}
