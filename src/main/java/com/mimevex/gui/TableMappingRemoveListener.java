/*
 * On each mouse press, before any click completes, calls the conversion settings dialog's
 * removeMappingRow with the event.
 */
package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMappingRemoveListener extends MouseAdapter {
    final ConversionSettingsDialog dialog;

   TableMappingRemoveListener(ConversionSettingsDialog parent) {
       this.dialog = parent;
   }

   @Override
   public void mousePressed(MouseEvent e) {
       dialog.removeMappingRow(e);
   }
}
