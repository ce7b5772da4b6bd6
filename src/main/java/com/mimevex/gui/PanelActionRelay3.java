package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionRelay3 implements ActionListener
{
  final ConnectionSettingsPanel panel;
  
  PanelActionRelay3(ConnectionSettingsPanel settingsPanel)
  {
    super();
    panel = settingsPanel;
    
 
  }
  @Override
  public void actionPerformed(ActionEvent actionEvent)
  {
    panel.onUserAction(actionEvent);
  }
}
