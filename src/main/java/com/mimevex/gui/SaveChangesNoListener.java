/*
 * Passes every action event from its source straight to the owning SaveChangesDialog's onNo
 * method.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveChangesNoListener implements ActionListener
{
 final SaveChangesDialog owner;
 SaveChangesNoListener(SaveChangesDialog owner)
 {
  this.owner=owner;
 }
 public void actionPerformed(ActionEvent event)
 {
  owner.onNo(event);
 }
}
