/*
 * Forwards each action event unchanged to the panel's onInstanceAction method, so the handling
 * logic lives in the panel.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InstanceActionListener implements ActionListener {
    InstanceActionListener(ConnectionSettingsPanel c) {this.c=c;}

    public void actionPerformed(ActionEvent evt) {
        c.onInstanceAction(evt);
    }

    private final ConnectionSettingsPanel c;
}
