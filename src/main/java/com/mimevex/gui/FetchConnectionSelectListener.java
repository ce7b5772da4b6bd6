/*
 * Item listener that hands every item event to the dialog's onConnectionSelected, with no
 * filtering by selected or deselected state.
 */
package com.mimevex.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class FetchConnectionSelectListener implements ItemListener {
  final FetchMetadataDialog owner;
  
  FetchConnectionSelectListener(FetchMetadataDialog owner) {
    this.owner = owner;
  }
  
  public void itemStateChanged(ItemEvent event) {
    owner.onConnectionSelected(event);
  }
}
