package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class YesButtonListener implements ActionListener
{
 final SaveChangesDialog owner;
 YesButtonListener(SaveChangesDialog owner)
 {
  this.owner=owner;
 }
 public void actionPerformed(ActionEvent event)
 {
  owner.onYes(event);
 }
}
