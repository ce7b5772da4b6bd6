/*
 * Passes each action event to the conversion settings dialog's applySettings; the listener holds
 * only the dialog reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConversionApplyListener implements ActionListener {
    final ConversionSettingsDialog dialog;

   ConversionApplyListener(ConversionSettingsDialog parent) {
       this.dialog = parent;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
       dialog.applySettings(e);
   }
}
