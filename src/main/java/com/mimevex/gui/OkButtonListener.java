/*
 * Forwards OK button clicks to the login dialog's onOkClicked, which checks the input and tries to
 * connect.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkButtonListener implements ActionListener {
    final LoginDialog dialog;

   OkButtonListener(LoginDialog parent) {
       this.dialog = parent;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
       dialog.onOkClicked(e);
   }
}
