/*
 * Forwards each action event to the conversion settings dialog's showHelp, keeping no state
 * besides the dialog.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConversionHelpListener implements ActionListener {
    final ConversionSettingsDialog dialog;

   ConversionHelpListener(ConversionSettingsDialog parent) {
       this.dialog = parent;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
       dialog.showHelp(e);
   }
}
