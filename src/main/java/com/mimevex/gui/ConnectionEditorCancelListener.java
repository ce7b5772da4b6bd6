/*
 * Forwards each action event to the connection editor dialog's onCancel; the listener keeps only
 * the dialog reference.
 */
package com.mimevex.gui;

class ConnectionEditorCancelListener implements java.awt.event.ActionListener
{
  final ConnectionEditorDialog dialog;

  ConnectionEditorCancelListener(ConnectionEditorDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void actionPerformed(java.awt.event.ActionEvent actionEvent)
  {
    dialog.onCancel(actionEvent);
  }
}
