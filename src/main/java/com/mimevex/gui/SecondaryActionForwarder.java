package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryActionForwarder implements ActionListener
        {
                 final ConversionSettingsDialog dialog;

    SecondaryActionForwarder(ConversionSettingsDialog dialog) {
        super();
        this.dialog = dialog;
    }

            public void actionPerformed(ActionEvent evt)
                {
                dialog.ignoreComboAction(evt);
                }

        }
