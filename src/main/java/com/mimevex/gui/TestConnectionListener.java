/*
 * Forwards each action event to onTestClick on the settings panel held in c, which the constructor
 * sets once.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TestConnectionListener implements ActionListener {

    TestConnectionListener(ConnectionSettingsPanel c) {this.c=c;}


    public void actionPerformed(ActionEvent evt) {
        c.onTestClick(evt);
    }

    private final ConnectionSettingsPanel c;
}
