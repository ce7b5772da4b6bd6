package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener implements ActionListener {
  final FetchMetadataDialog owner;
  
  OwnerActionListener(FetchMetadataDialog owner) {
    this.owner = owner;
  }
  
  public void actionPerformed(ActionEvent event) {
    owner.addConnection(event);
  }
}
