/*
 * Forwards each action event to the owning dialog's onCloseClicked method; the listener holds
 * nothing else.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FetchCloseListener implements ActionListener {
  final FetchMetadataDialog owner;
  
  FetchCloseListener(FetchMetadataDialog owner) {
    this.owner = owner;
  }
  
  public void actionPerformed(ActionEvent event) {
    owner.onCloseClicked(event);
  }
}
