/*
 * Mouse listener that reacts only to presses, passing each to the dialog's removeConversionRow;
 * clicks and releases are ignored.
 */
package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class GlobalMappingRemoveListener extends MouseAdapter {
    final ConversionSettingsDialog dialog;

   GlobalMappingRemoveListener(ConversionSettingsDialog parent) {
       this.dialog = parent;
   }

   @Override
   public void mousePressed(MouseEvent e) {
       dialog.removeConversionRow(e);
   }
}
