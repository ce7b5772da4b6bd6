package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QuinaryActionListener implements ActionListener {
  final FetchMetadataDialog owner;
  
  QuinaryActionListener(FetchMetadataDialog owner) {
    this.owner = owner;
  }
  
  public void actionPerformed(ActionEvent event) {
    owner.showFilterDialog(event);
  }
}
