package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrimaryActionForwarder implements ActionListener {
    final ConversionSettingsDialog dialog;

    PrimaryActionForwarder(ConversionSettingsDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent evt) {
        dialog.handlePrimaryAction(evt);
    }
}
