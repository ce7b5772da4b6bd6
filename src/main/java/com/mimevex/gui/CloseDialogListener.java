/*
 * Passes every action event from its source straight to the owning ConnectionDialog's closeDialog
 * method, unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseDialogListener implements ActionListener
{
 final ConnectionDialog owner;
 CloseDialogListener(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void actionPerformed(ActionEvent event)
 {
  owner.closeDialog(event);
 }
}
