/*
 * Passes every action event from its source straight to the owning SaveChangesDialog's onCancel
 * method, unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveChangesCancelListener implements ActionListener
{
 final SaveChangesDialog owner;
 SaveChangesCancelListener(SaveChangesDialog owner)
 {
  this.owner=owner;
 }
 public void actionPerformed(ActionEvent event)
 {
  owner.onCancel(event);
 }
}
