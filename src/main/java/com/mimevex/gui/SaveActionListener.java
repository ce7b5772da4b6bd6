/*
 * Forwards each action event unchanged to onSave of the ConnectionEditorDialog given at
 * construction.
 */
package com.mimevex.gui;

class SaveActionListener implements java.awt.event.ActionListener
{
  final ConnectionEditorDialog dialog;

  SaveActionListener(ConnectionEditorDialog conn)
  {
    dialog = conn;
  }

  @Override
  public void actionPerformed(java.awt.event.ActionEvent actionEvent)
  {
    dialog.onSave(actionEvent);
  }
}
