package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionRelay  implements ActionListener
{
  final ConnectionSettingsPanel panel;

  PanelActionRelay(ConnectionSettingsPanel settingsPanel)
  {
    super();
    panel = settingsPanel;


  }
  @Override
  public void actionPerformed(ActionEvent actionEvent)
  {
    panel.onPasswordAction(actionEvent);
  }
}
