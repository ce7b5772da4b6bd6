/*
 * Forwards each action event from the component it is registered on to the console's
 * fetchMetadataFromTextButton, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TextFetchListener implements ActionListener {
    final SwisSQLConsole console;

    TextFetchListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.fetchMetadataFromTextButton(event);
    }
}
