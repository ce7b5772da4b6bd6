/*
 * Forwards each action event to the settings dialog's ignoreFormatRemoveAction method; it does
 * nothing else and keeps only the dialog reference it was given.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FormatRemoveCheckListener implements ActionListener
        {
                 final ConversionSettingsDialog dialog;

    FormatRemoveCheckListener(ConversionSettingsDialog dialog) {
        super();
        this.dialog = dialog;
    }

            public void actionPerformed(ActionEvent evt)
                {
                dialog.ignoreFormatRemoveAction(evt);
                }

        }
