/*
 * Forwards each action event unchanged to the panel's onDatabaseAction method, so the handling
 * logic lives in the panel.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DatabaseActionListener implements ActionListener {
    DatabaseActionListener(ConnectionSettingsPanel c) {this.c=c;}

    public void actionPerformed(ActionEvent evt) {
        c.onDatabaseAction(evt);
    }

    private final ConnectionSettingsPanel c;
}
