package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionListener implements ActionListener
{
  final ConnectionSettingsPanel panel;

  PanelActionListener(ConnectionSettingsPanel settingsPanel)
  {
    super();
    panel = settingsPanel;


  }
  @Override
  public void actionPerformed(ActionEvent actionEvent)
  {
    panel.onBrowseClick(actionEvent);
  }
}
