/*
 * Forwards each action event to the owning dialog's showFilterDialog method; the dialog reference
 * never changes after construction.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FetchFilterButtonListener implements ActionListener {
  final FetchMetadataDialog owner;
  
  FetchFilterButtonListener(FetchMetadataDialog owner) {
    this.owner = owner;
  }
  
  public void actionPerformed(ActionEvent event) {
    owner.showFilterDialog(event);
  }
}
