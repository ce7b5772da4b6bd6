/*
 * Forwards each action event to the console it was built with, which then closes the licence
 * dialog.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LicenseOkListener implements ActionListener {
    final SwisSQLConsole console;

    LicenseOkListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.closeLicenseDialog(event);
    }
}
