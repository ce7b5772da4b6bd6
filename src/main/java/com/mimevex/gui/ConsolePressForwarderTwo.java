package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ConsolePressForwarderTwo extends MouseAdapter {
    final ConversionSettingsDialog dialog;

   ConsolePressForwarderTwo(ConversionSettingsDialog parent) {
       this.dialog = parent;
   }

   @Override
   public void mousePressed(MouseEvent e) {
       dialog.removeMappingRow(e);
   }
}
