package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogWindowListener extends WindowAdapter {
  final MessageDialog dialog;
  
  DialogWindowListener(MessageDialog dialog) {
    super();
    this.dialog = dialog;
  }
  
  public void windowClosing(WindowEvent event) {
    dialog.onWindowClosing(event);
  }
}
