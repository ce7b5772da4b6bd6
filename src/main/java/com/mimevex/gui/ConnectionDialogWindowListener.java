/*
 * Overrides only windowClosing, handing that event to the dialog's hideIfEnabled; other window
 * events keep WindowAdapter's empty defaults.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ConnectionDialogWindowListener extends WindowAdapter
{
 final ConnectionDialog owner;
 ConnectionDialogWindowListener(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void windowClosing(WindowEvent event)
 {
  owner.hideIfEnabled(event);
 }
}
