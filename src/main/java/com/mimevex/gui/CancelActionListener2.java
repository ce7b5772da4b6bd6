package com.mimevex.gui;

class CancelActionListener2 implements java.awt.event.ActionListener
{
  final ConnectionEditorDialog dialog;

  CancelActionListener2(ConnectionEditorDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void actionPerformed(java.awt.event.ActionEvent actionEvent)
  {
    dialog.onCancel(actionEvent);
  }
}
