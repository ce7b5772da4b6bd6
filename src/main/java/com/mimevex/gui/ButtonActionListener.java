package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener implements ActionListener {

    ButtonActionListener(ConnectionSettingsPanel c) {this.c=c;}


    public void actionPerformed(ActionEvent evt) {
        c.refreshDatabases(evt);
    }

    private final ConnectionSettingsPanel c;
}
