package com.mimevex.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SecondaryItemListener implements ItemListener {
  final FetchMetadataDialog owner;
  
  SecondaryItemListener(FetchMetadataDialog owner) {
    this.owner = owner;
  }
  
  public void itemStateChanged(ItemEvent event) {
    owner.fillCredentials(event);
  }
}
