package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConnectToSelectedDatabaseListener implements ActionListener
{
 final ConnectionDialog owner;
 ConnectToSelectedDatabaseListener(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void actionPerformed(ActionEvent event)
 {
  owner.connectToSelectedDatabase(event);
 }
}
