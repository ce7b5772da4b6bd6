/*
 * Forwards each action event from the component it is registered on to the console's
 * hideQuickHelp, passing the event unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QuickHelpCloseListener implements ActionListener {
    final SwisSQLConsole console;

    QuickHelpCloseListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.hideQuickHelp(event);
    }
}
