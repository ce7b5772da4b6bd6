/*
 * Forwards each action event to refreshDatabases on the settings panel held in c, which the
 * constructor sets once.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshDatabasesListener implements ActionListener {

    RefreshDatabasesListener(ConnectionSettingsPanel c) {this.c=c;}


    public void actionPerformed(ActionEvent evt) {
        c.refreshDatabases(evt);
    }

    private final ConnectionSettingsPanel c;
}
