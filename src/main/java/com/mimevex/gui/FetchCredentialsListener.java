/*
 * Item listener that hands every item event, selected or deselected alike, to the dialog's
 * fillCredentials method.
 */
package com.mimevex.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class FetchCredentialsListener implements ItemListener {
  final FetchMetadataDialog owner;
  
  FetchCredentialsListener(FetchMetadataDialog owner) {
    this.owner = owner;
  }
  
  public void itemStateChanged(ItemEvent event) {
    owner.fillCredentials(event);
  }
}
