/*
 * Passes each action event to FetchMetadataDialog.addConnection; the dialog reference is fixed at
 * construction and never changes.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FetchAddConnectionListener implements ActionListener {
  final FetchMetadataDialog owner;
  
  FetchAddConnectionListener(FetchMetadataDialog owner) {
    this.owner = owner;
  }
  
  public void actionPerformed(ActionEvent event) {
    owner.addConnection(event);
  }
}
