package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionRelay2 implements ActionListener
{
  final ConnectionSettingsPanel panel;

  PanelActionRelay2(ConnectionSettingsPanel settingsPanel)
  {
    super();
    panel = settingsPanel;
  }
  @Override
  public void actionPerformed(ActionEvent actionEvent)
  {
    panel.onPortAction(actionEvent);
  }
}
