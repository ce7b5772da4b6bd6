/*
 * Mouse listener that reacts only to presses, passing each to the dialog's removeIdentityRow;
 * clicks and releases are ignored.
 */
package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class IdentityMappingRemoveListener extends MouseAdapter {
    final ConversionSettingsDialog dialog;

   IdentityMappingRemoveListener(ConversionSettingsDialog parent) {
       this.dialog = parent;
   }

   @Override
   public void mousePressed(MouseEvent e) {
       dialog.removeIdentityRow(e);
   }
}
