package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ConsolePressForwarderThree extends MouseAdapter {
    final ConversionSettingsDialog dialog;

   ConsolePressForwarderThree(ConversionSettingsDialog parent) {
       this.dialog = parent;
   }

   @Override
   public void mousePressed(MouseEvent e) {
       dialog.removeIdentityRow(e);
   }
}
