/*
 * Action listener that passes every action event from the host combo to the panel's
 * onHostComboAction; it keeps no other state.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HostComboActionListener implements ActionListener
{
  final ConnectionSettingsPanel panel;

  HostComboActionListener(ConnectionSettingsPanel settingsPanel)
  {
    super();
    panel = settingsPanel;
  }
  @Override
  public void actionPerformed(ActionEvent actionEvent)
  {
    panel.onHostComboAction(actionEvent);
  }
}
