package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleActionForwarderThree implements ActionListener {
    final ConversionSettingsDialog dialog;

   ConsoleActionForwarderThree(ConversionSettingsDialog parent) {
       this.dialog = parent;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
       dialog.saveAndClose(e);
   }
}
