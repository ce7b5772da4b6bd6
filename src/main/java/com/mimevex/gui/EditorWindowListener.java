package com.mimevex.gui;

class EditorWindowListener extends java.awt.event.WindowAdapter
{
  final ConnectionEditorDialog dialog;

  EditorWindowListener(ConnectionEditorDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void windowClosing(java.awt.event.WindowEvent windowEvent)
  {
    dialog.onCancel(null);
  }
}
