/*
 * Forwards only the window-closing event to the message dialog; other window events use
 * WindowAdapter's empty defaults.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MessageDialogWindowListener extends WindowAdapter {
  final MessageDialog dialog;
  
  MessageDialogWindowListener(MessageDialog dialog) {
    super();
    this.dialog = dialog;
  }
  
  public void windowClosing(WindowEvent event) {
    dialog.onWindowClosing(event);
  }
}
