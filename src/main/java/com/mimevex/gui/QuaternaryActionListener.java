package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QuaternaryActionListener implements ActionListener {
  final FetchMetadataDialog owner;
  
  QuaternaryActionListener(FetchMetadataDialog owner) {
    this.owner = owner;
  }
  
  public void actionPerformed(ActionEvent event) {
    owner.fetchMetadata(event);
  }
}
