/*
 * Passes every action event from its source straight to the owning ConnectionDialog's
 * chooseExtraFiles method, keeping that dialog's handling in one place.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChooseExtraFilesListener implements ActionListener
{
 final ConnectionDialog owner;
 ChooseExtraFilesListener(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void actionPerformed(ActionEvent event)
 {
  owner.chooseExtraFiles(event);
 }
}
