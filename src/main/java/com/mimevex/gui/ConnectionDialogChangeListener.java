/*
 * Passes every Swing change event from its source to the owning ConnectionDialog's onStateChanged
 * method, so the dialog reacts to state changes.
 */
package com.mimevex.gui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ConnectionDialogChangeListener implements ChangeListener
{
 final ConnectionDialog owner;
 ConnectionDialogChangeListener(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void stateChanged(ChangeEvent event)
 {
  owner.onStateChanged(event);
 }
}
