/*
 * Passes every action event from its source straight to the owning ConnectionDialog's
 * connectActiveDatabase method, so the dialog decides how to connect.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConnectActiveDatabaseListener implements ActionListener
{
 final ConnectionDialog owner;
 ConnectActiveDatabaseListener(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void actionPerformed(ActionEvent event)
 {
  owner.connectActiveDatabase(event);
 }
}
