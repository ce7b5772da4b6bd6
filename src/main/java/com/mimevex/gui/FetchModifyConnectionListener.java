/*
 * Forwards each action event to the owning dialog's modifyConnection method; the dialog reference
 * is fixed at construction.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FetchModifyConnectionListener implements ActionListener {
  final FetchMetadataDialog owner;
  
  FetchModifyConnectionListener(FetchMetadataDialog owner) {
    this.owner = owner;
  }
  
  public void actionPerformed(ActionEvent event) {
    owner.modifyConnection(event);
  }
}
