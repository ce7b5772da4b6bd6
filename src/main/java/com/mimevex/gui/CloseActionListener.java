/*
 * Forwards Close button clicks to the owning login dialog's hideDialog, which hides it without
 * connecting.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseActionListener implements ActionListener {
    final LoginDialog dialog;

   CloseActionListener(LoginDialog parent) {
       this.dialog = parent;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
       dialog.hideDialog(e);
   }
}
