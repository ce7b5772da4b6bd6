package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelButtonListener implements ActionListener
{
 final SaveChangesDialog owner;
 CancelButtonListener(SaveChangesDialog owner)
 {
  this.owner=owner;
 }
 public void actionPerformed(ActionEvent event)
 {
  owner.onCancel(event);
 }
}
