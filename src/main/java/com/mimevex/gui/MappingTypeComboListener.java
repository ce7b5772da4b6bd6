/*
 * Passes each action event from its source to the settings dialog, which changes the mapping card
 * it shows.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MappingTypeComboListener implements ActionListener
        {
                 final ConversionSettingsDialog dialog;

    MappingTypeComboListener(ConversionSettingsDialog dialog) {
        super();
        this.dialog = dialog;
    }
            public void actionPerformed(ActionEvent evt)
                {
                dialog.showMappingCard(evt);
                }

        }
