/*
 * Forwards each action event to the owning dialog's fetchMetadata method, so all handling stays in
 * the dialog.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FetchButtonListener implements ActionListener {
  final FetchMetadataDialog owner;
  
  FetchButtonListener(FetchMetadataDialog owner) {
    this.owner = owner;
  }
  
  public void actionPerformed(ActionEvent event) {
    owner.fetchMetadata(event);
  }
}
