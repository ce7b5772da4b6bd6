/*
 * Sends each action event to the conversion settings dialog's saveAndClose, which handles both the
 * saving and the closing.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConversionCloseListener implements ActionListener {
    final ConversionSettingsDialog dialog;

   ConversionCloseListener(ConversionSettingsDialog parent) {
       this.dialog = parent;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
       dialog.saveAndClose(e);
   }
}
