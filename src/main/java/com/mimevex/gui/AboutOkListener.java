/*
 * Hands each action event, such as the OK press in the about dialog, straight to the console's
 * closeAboutDialog.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutOkListener implements ActionListener {
    final SwisSQLConsole console;

    AboutOkListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.closeAboutDialog(event);
    }
}
