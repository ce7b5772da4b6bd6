/*
 * Sends each action event to the message dialog's onOkClicked handler, set when the listener is
 * constructed.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MessageDialogOkListener implements ActionListener {
  final MessageDialog dialog;
  
  MessageDialogOkListener(MessageDialog dialog) {
    this.dialog = dialog;
  }
  
  public void actionPerformed(ActionEvent event) {
    dialog.onOkClicked(event);
  }
}
