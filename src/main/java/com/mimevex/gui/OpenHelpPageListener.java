/*
 * Relays each action event it receives, unchanged, to the owning dialog's openHelpPage method.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenHelpPageListener implements ActionListener
{
 final ConnectionDialog owner;
 OpenHelpPageListener(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void actionPerformed(ActionEvent event)
 {
  owner.openHelpPage(event);
 }
}
