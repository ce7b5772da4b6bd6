/*
 * Forwards each action event from the component it is registered on to the settings panel's
 * onUserAction, passing it unchanged.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UserComboActionListener implements ActionListener
{
  final ConnectionSettingsPanel panel;
  
  UserComboActionListener(ConnectionSettingsPanel settingsPanel)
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
