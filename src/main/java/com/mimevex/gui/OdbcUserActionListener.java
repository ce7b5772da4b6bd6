/*
 * Passes every action event unchanged to onUserAction of the ConnectionSettingsPanel given at
 * construction, and holds no other state.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OdbcUserActionListener implements ActionListener {
    OdbcUserActionListener(ConnectionSettingsPanel c) {this.c=c;}

    public void actionPerformed(ActionEvent evt) {
        c.onUserAction(evt);
    }

    private final ConnectionSettingsPanel c;
}
