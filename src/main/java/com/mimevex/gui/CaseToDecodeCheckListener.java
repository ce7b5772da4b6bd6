/*
 * Forwards each action event from the case-to-decode checkbox to the conversion settings dialog's
 * ignoreCaseToDecodeAction, holding no state of its own.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CaseToDecodeCheckListener implements ActionListener {
    final ConversionSettingsDialog dialog;

    CaseToDecodeCheckListener(ConversionSettingsDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent evt) {
        dialog.ignoreCaseToDecodeAction(evt);
    }
}
