/*
 * Passes every action event from its source straight to the owning SaveChangesDialog's onYes
 * method.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveChangesYesListener implements ActionListener
{
 final SaveChangesDialog owner;
 SaveChangesYesListener(SaveChangesDialog owner)
 {
  this.owner=owner;
 }
 public void actionPerformed(ActionEvent event)
 {
  owner.onYes(event);
 }
}
