package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionEventListenerHolder implements ActionListener {
    final ConversionSettingsDialog dialog;

    ActionEventListenerHolder(ConversionSettingsDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent evt) {
        dialog.ignoreAction(evt);
    }
}
