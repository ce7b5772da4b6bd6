package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MainWindowCloseListener extends WindowAdapter {
  final FetchMetadataDialog owner;
  
  MainWindowCloseListener(FetchMetadataDialog owner) {
    super();
    this.owner = owner;
  }
  
  public void windowClosing(WindowEvent event) {
    owner.onWindowClosing(event);
  }
}
