/*
 * Window adapter that overrides only windowClosing, passing it to the dialog's onWindowClosing;
 * other window events do nothing.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class FetchDialogWindowListener extends WindowAdapter {
  final FetchMetadataDialog owner;
  
  FetchDialogWindowListener(FetchMetadataDialog owner) {
    super();
    this.owner = owner;
  }
  
  public void windowClosing(WindowEvent event) {
    owner.onWindowClosing(event);
  }
}
