/*
 * Forwards each action event to the connection dialog's showMetadataFilters, unchanged; the owner
 * is fixed at construction.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowMetadataFiltersListener implements ActionListener
{
 final ConnectionDialog owner;
 ShowMetadataFiltersListener(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void actionPerformed(ActionEvent event)
 {
  owner.showMetadataFilters(event);
 }
}
