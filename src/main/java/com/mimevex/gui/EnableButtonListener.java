/*
 * Action listener that turns on the dialog's Apply button when a control it is attached to fires
 * an action. It only ever enables the button and leaves an already enabled one as it is.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnableButtonListener implements ActionListener
            {
     final ConversionSettingsDialog dialog;

    EnableButtonListener(ConversionSettingsDialog dialog) {
        super();
        this.dialog = dialog;
    }
            public void actionPerformed(ActionEvent evt)
                {
                if(dialog.applyButton.isEnabled()==false)
                     dialog.applyButton.setEnabled(true);
                }

            }
