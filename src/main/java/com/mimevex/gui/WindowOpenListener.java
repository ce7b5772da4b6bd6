/*
 * When the window first opens, calls maximizeWindow on the console given at construction, passing
 * the event along; other window events use WindowAdapter's empty defaults.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowOpenListener extends WindowAdapter
{
    final SwisSQLConsole console;
    WindowOpenListener(SwisSQLConsole console){
        this.console=console;
    }

    public void windowOpened(WindowEvent evt)
    {
        console.maximizeWindow(evt);
    }
}
