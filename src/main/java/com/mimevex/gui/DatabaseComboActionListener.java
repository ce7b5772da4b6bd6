/*
 * Passes each action event from the database combo box to the settings panel's
 * onDatabaseComboAction, keeping only the panel reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DatabaseComboActionListener  implements ActionListener
{
  final ConnectionSettingsPanel panel;

  DatabaseComboActionListener(ConnectionSettingsPanel settingsPanel)
  {
    super();
    panel = settingsPanel;


  }
  @Override
  public void actionPerformed(ActionEvent actionEvent)
  {
    panel.onDatabaseComboAction(actionEvent);
  }
}
